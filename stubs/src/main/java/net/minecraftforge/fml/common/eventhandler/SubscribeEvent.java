// Stand-in for net.minecraftforge.fml.common.eventhandler.SubscribeEvent (host, not on any registry): TODO
package net.minecraftforge.fml.common.eventhandler;

public @interface SubscribeEvent {
}
