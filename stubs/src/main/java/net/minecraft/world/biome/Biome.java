// Stand-in for Minecraft 1.12.2's Biome (host, not on any registry): a biome and its name.
package net.minecraft.world.biome;

public class Biome {
    public final String field_76791_y;

    public Biome(String name) {
        field_76791_y = name;
    }
}
