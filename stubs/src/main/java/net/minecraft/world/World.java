// Stand-in for net.minecraft.world.World (host, not on any registry): TODO
package net.minecraft.world;

public class World {
}
