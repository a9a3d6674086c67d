// Stand-in for com.pixelmonmod.pixelmon.entities.npcs.NPCTrainer (host, not on any registry): TODO
package com.pixelmonmod.pixelmon.entities.npcs;

public class NPCTrainer {
}
