// Stand-in for com.pixelmonmod.pixelmon.storage.PlayerPartyStorage (host, not on any registry): TODO
package com.pixelmonmod.pixelmon.storage;

public class PlayerPartyStorage {
}
