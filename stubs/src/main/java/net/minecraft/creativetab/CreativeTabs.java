// Stand-in for net.minecraft.creativetab.CreativeTabs (host, not on any registry): TODO
package net.minecraft.creativetab;

public class CreativeTabs {
}
