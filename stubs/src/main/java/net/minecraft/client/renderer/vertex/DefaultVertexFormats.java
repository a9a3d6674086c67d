// Stand-in for net.minecraft.client.renderer.vertex.DefaultVertexFormats (host, not on any registry): TODO
package net.minecraft.client.renderer.vertex;

public class DefaultVertexFormats {
}
