// Stand-in for Forge 1.12.2's ModelRegistryEvent (host, not on any registry): posted on the client when item models are registered
package net.minecraftforge.client.event;

import net.minecraftforge.fml.common.eventhandler.Event;

public class ModelRegistryEvent extends Event {}
