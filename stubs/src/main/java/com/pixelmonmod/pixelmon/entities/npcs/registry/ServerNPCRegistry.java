// Stand-in for com.pixelmonmod.pixelmon.entities.npcs.registry.ServerNPCRegistry (host, not on any registry): TODO
package com.pixelmonmod.pixelmon.entities.npcs.registry;

public class ServerNPCRegistry {
}
