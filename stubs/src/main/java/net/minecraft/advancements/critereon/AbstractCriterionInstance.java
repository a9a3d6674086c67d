// Stand-in for Minecraft 1.12.2's AbstractCriterionInstance (host, not on any registry): a criterion instance naming its trigger.
package net.minecraft.advancements.critereon;

import net.minecraft.util.ResourceLocation;

public class AbstractCriterionInstance {
    private final ResourceLocation criterion;

    public AbstractCriterionInstance(ResourceLocation criterion) {
        this.criterion = criterion;
    }
}
