// Stand-in for com.pixelmonmod.pixelmon.entities.npcs.registry.DropItemRegistry (host, not on any registry): TODO
package com.pixelmonmod.pixelmon.entities.npcs.registry;

public class DropItemRegistry {
}
