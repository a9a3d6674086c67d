// Stand-in for net.minecraft.advancements.PlayerAdvancements (host, not on any registry): TODO
package net.minecraft.advancements;

public class PlayerAdvancements {
}
