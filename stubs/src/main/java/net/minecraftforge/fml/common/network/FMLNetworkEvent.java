// Stand-in for Forge 1.12.2's FMLNetworkEvent (host, not on any registry): the client's disconnect event.
package net.minecraftforge.fml.common.network;

import net.minecraftforge.fml.common.eventhandler.Event;

public class FMLNetworkEvent extends Event {
    public static class ClientDisconnectionFromServerEvent extends FMLNetworkEvent {
    }
}
