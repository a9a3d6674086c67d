// Stand-in for net.minecraft.client.renderer.Tessellator (host, not on any registry): TODO
package net.minecraft.client.renderer;

public class Tessellator {
}
