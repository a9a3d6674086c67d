// Stand-in for net.minecraft.client.renderer.GlStateManager (host, not on any registry): TODO
package net.minecraft.client.renderer;

public class GlStateManager {
}
