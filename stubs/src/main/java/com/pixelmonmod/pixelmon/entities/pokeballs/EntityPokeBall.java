// Stand-in for Pixelmon's EntityPokeBall (host, not on any registry): a thrown Poké Ball of some kind.
package com.pixelmonmod.pixelmon.entities.pokeballs;

import com.pixelmonmod.pixelmon.enums.items.EnumPokeballs;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public class EntityPokeBall extends Entity {
    private final EnumPokeballs type;

    public EntityPokeBall(World world, EnumPokeballs type) {
        super(world);
        this.type = type;
    }

    public EnumPokeballs getType() {
        return type;
    }
}
