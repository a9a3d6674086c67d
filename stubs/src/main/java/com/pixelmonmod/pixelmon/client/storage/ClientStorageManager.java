// Stand-in for com.pixelmonmod.pixelmon.client.storage.ClientStorageManager (host, not on any registry): TODO
package com.pixelmonmod.pixelmon.client.storage;

public class ClientStorageManager {
}
