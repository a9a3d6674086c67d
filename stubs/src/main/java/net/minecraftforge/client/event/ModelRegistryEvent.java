// Stand-in for net.minecraftforge.client.event.ModelRegistryEvent (host, not on any registry): TODO
package net.minecraftforge.client.event;

public class ModelRegistryEvent {
}
