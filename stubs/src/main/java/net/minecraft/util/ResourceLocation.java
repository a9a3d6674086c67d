// Stand-in for net.minecraft.util.ResourceLocation (host, not on any registry): TODO
package net.minecraft.util;

public class ResourceLocation {
}
