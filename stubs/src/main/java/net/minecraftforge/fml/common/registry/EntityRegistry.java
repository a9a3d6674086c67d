// Stand-in for Forge 1.12.2's EntityRegistry (host, not on any registry): records mod entity registrations by name.
package net.minecraftforge.fml.common.registry;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public class EntityRegistry {
    public static final Map<ResourceLocation, EntityEntry> ENTITIES = new LinkedHashMap<>();

    public static void registerModEntity(ResourceLocation name, Class<? extends Entity> entityClass, String entityName, int id,
            Object mod, int trackingRange, int updateFrequency, boolean sendsVelocityUpdates) {
        if (ENTITIES.containsKey(name))
            throw new IllegalArgumentException("Entity " + name + " is already registered");
        ENTITIES.put(name, new EntityEntry(entityClass, entityName));
    }
}
