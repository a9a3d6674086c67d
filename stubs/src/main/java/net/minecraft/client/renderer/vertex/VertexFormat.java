// Stand-in for Minecraft 1.12.2's VertexFormat (host, not on any registry): plain marker of a vertex layout
package net.minecraft.client.renderer.vertex;

public class VertexFormat {}
