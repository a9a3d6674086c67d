// Stand-in for net.minecraft.client.renderer.entity.RenderManager (host, not on any registry): TODO
package net.minecraft.client.renderer.entity;

public class RenderManager {
}
