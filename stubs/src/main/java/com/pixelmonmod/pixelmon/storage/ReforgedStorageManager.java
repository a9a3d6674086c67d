// Stand-in for com.pixelmonmod.pixelmon.storage.ReforgedStorageManager (host, not on any registry): TODO
package com.pixelmonmod.pixelmon.storage;

public class ReforgedStorageManager {
}
