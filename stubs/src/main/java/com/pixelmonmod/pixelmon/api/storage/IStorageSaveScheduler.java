// Stand-in for Pixelmon's IStorageSaveScheduler (host, not on any registry): when storages save (each world save).
package com.pixelmonmod.pixelmon.api.storage;

public interface IStorageSaveScheduler {
}
