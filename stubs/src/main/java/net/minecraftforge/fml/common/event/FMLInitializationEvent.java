// Stand-in for Forge 1.12.2's FMLInitializationEvent (host, not on any registry): the init stage event.
package net.minecraftforge.fml.common.event;

public class FMLInitializationEvent {
}
