// Stand-in for Pixelmon's NPCTrainer (host, not on any registry): a named NPC trainer.
package com.pixelmonmod.pixelmon.entities.npcs;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

public class NPCTrainer extends EntityLivingBase {
    private final String name;

    public NPCTrainer(World world, String name) {
        super(world);
        this.name = name;
    }

    public String func_70005_c_() {
        return name;
    }
}
