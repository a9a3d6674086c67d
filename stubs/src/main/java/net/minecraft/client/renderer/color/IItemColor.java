// Stand-in for net.minecraft.client.renderer.color.IItemColor (host, not on any registry): TODO
package net.minecraft.client.renderer.color;

public interface IItemColor {
}
