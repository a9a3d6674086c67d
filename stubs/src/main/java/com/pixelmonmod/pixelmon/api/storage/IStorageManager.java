// Stand-in for com.pixelmonmod.pixelmon.api.storage.IStorageManager (host, not on any registry): TODO
package com.pixelmonmod.pixelmon.api.storage;

public interface IStorageManager {
}
