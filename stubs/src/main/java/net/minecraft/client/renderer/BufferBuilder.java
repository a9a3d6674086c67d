// Stand-in for net.minecraft.client.renderer.BufferBuilder (host, not on any registry): TODO
package net.minecraft.client.renderer;

public class BufferBuilder {
}
