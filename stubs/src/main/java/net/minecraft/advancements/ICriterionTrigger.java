// Stand-in for net.minecraft.advancements.ICriterionTrigger (host, not on any registry): TODO
package net.minecraft.advancements;

public interface ICriterionTrigger<T> {
}
