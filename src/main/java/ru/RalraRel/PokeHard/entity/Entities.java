/*
 * Registers the Pokeshow entity when entity entries are registered: under the mod id, with network
 * id 0, a tracking range of 64, updates every 20 ticks and no velocity updates.
 */
package ru.RalraRel.PokeHard.entity;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.registry.EntityEntry;
import net.minecraftforge.fml.common.registry.EntityRegistry;

import ru.RalraRel.PokeHard.PokeHardMod;

public class Entities {
    @SubscribeEvent
    public void registerEntities(RegistryEvent.Register<EntityEntry> event) {
        EntityRegistry.registerModEntity(new ResourceLocation(PokeHardMod.MODID, "pokeshow"), EntityPokeshow.class, "pokeshow", 0, PokeHardMod.instance, 64, 20, false);
    }
}
