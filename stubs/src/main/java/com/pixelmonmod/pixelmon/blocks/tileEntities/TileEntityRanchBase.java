// Stand-in for Pixelmon's TileEntityRanchBase (host, not on any registry): a breeding ranch in a world.
package com.pixelmonmod.pixelmon.blocks.tileEntities;

import net.minecraft.world.World;

public class TileEntityRanchBase {
    private final World world;

    public TileEntityRanchBase(World world) {
        this.world = world;
    }

    public World func_145831_w() {
        return world;
    }
}
