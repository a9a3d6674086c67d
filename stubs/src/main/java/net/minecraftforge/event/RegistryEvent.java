// Stand-in for net.minecraftforge.event.RegistryEvent (host, not on any registry): TODO
package net.minecraftforge.event;

public class RegistryEvent<T> {
}
