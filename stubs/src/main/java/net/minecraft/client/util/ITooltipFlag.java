// Stand-in for net.minecraft.client.util.ITooltipFlag (host, not on any registry): TODO
package net.minecraft.client.util;

public interface ITooltipFlag {
}
