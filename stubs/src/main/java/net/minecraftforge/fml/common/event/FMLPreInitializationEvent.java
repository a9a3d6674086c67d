// Stand-in for net.minecraftforge.fml.common.event.FMLPreInitializationEvent (host, not on any registry): TODO
package net.minecraftforge.fml.common.event;

public class FMLPreInitializationEvent {
}
