// Stand-in for Forge 1.12.2's RegistryEvent (host, not on any registry): Register<T> hands handlers the registry of T (items go into Item.REGISTRY).
package net.minecraftforge.event;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.item.Item;
import net.minecraftforge.fml.common.eventhandler.GenericEvent;
import net.minecraftforge.registries.IForgeRegistry;

public class RegistryEvent<T> extends GenericEvent<T> {
    public static final Map<Class<?>, List<Object>> ENTRIES = new HashMap<>();

    RegistryEvent(Class<T> type) {
        super(type);
    }

    public static class Register<T> extends RegistryEvent<T> {
        private final IForgeRegistry<T> registry;

        public Register(Class<T> type) {
            super(type);
            // Only stores each value (items by name, others in ENTRIES); Forge's registries also
            // assign numeric ids.
            registry = value -> {
                if (value instanceof Item)
                    Item.REGISTRY.put(((Item) value).getRegistryName().toString(), (Item) value);
                else
                    ENTRIES.computeIfAbsent(type, k -> new ArrayList<>()).add(value);
            };
        }

        public IForgeRegistry<T> getRegistry() {
            return registry;
        }
    }
}
