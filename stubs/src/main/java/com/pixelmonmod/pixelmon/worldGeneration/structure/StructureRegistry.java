// Stand-in for com.pixelmonmod.pixelmon.worldGeneration.structure.StructureRegistry (host, not on any registry): TODO
package com.pixelmonmod.pixelmon.worldGeneration.structure;

public class StructureRegistry {
}
