// Stand-in for Forge 1.12.2's EntityEntry (host, not on any registry): a registered entity type, its class and name.
package net.minecraftforge.fml.common.registry;

import net.minecraft.entity.Entity;

public class EntityEntry {
    private final Class<? extends Entity> cls;
    private final String name;

    public EntityEntry(Class<? extends Entity> cls, String name) {
        this.cls = cls;
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
