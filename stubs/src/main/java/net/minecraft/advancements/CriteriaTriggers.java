// Stand-in for Minecraft 1.12.2's CriteriaTriggers (host, not on any registry): the registry of advancement triggers by id.
package net.minecraft.advancements;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.util.ResourceLocation;

public class CriteriaTriggers {
    private static final Map<ResourceLocation, ICriterionTrigger<?>> REGISTRY = new HashMap<>();

    public static synchronized <T extends ICriterionTrigger<?>> T func_192118_a(T trigger) {
        if (REGISTRY.containsKey(trigger.func_192163_a()))
            throw new IllegalArgumentException("Duplicate criterion id " + trigger.func_192163_a());
        REGISTRY.put(trigger.func_192163_a(), trigger);
        return trigger;
    }

    public static ICriterionTrigger<?> get(ResourceLocation id) {
        return REGISTRY.get(id);
    }
}
