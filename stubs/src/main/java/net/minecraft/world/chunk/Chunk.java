// Stand-in for Minecraft 1.12.2's Chunk (host, not on any registry): a 16x16 column holding entity lists for its 16 sections.
package net.minecraft.world.chunk;

import net.minecraft.entity.Entity;
import net.minecraft.util.ClassInheritanceMultiMap;

public class Chunk {
    private final ClassInheritanceMultiMap<Entity>[] entityLists = newLists();

    @SuppressWarnings("unchecked")
    private static ClassInheritanceMultiMap<Entity>[] newLists() {
        ClassInheritanceMultiMap<Entity>[] lists = new ClassInheritanceMultiMap[16];
        for (int i = 0; i < lists.length; i++)
            lists[i] = new ClassInheritanceMultiMap<>();
        return lists;
    }

    public ClassInheritanceMultiMap<Entity>[] func_177429_s() {
        return entityLists;
    }
}
