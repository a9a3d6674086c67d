// Stand-in for net.minecraft.advancements.critereon.AbstractCriterionInstance (host, not on any registry): TODO
package net.minecraft.advancements.critereon;

public class AbstractCriterionInstance {
}
