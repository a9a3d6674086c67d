// Stand-in for net.minecraftforge.fml.client.registry.IRenderFactory (host, not on any registry): TODO
package net.minecraftforge.fml.client.registry;

public interface IRenderFactory<T> {
}
