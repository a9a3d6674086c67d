// Stand-in for net.minecraftforge.fml.client.registry.RenderingRegistry (host, not on any registry): TODO
package net.minecraftforge.fml.client.registry;

public class RenderingRegistry {
}
