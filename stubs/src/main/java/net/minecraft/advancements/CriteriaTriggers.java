// Stand-in for net.minecraft.advancements.CriteriaTriggers (host, not on any registry): TODO
package net.minecraft.advancements;

public class CriteriaTriggers {
}
