// Stand-in for com.pixelmonmod.pixelmon.api.events.storage.ChangeStorageEvent (host, not on any registry): TODO
package com.pixelmonmod.pixelmon.api.events.storage;

public class ChangeStorageEvent {
}
