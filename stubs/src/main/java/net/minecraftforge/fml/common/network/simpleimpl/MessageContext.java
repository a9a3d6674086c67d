// Stand-in for Forge 1.12.2's MessageContext (host, not on any registry): the receiving side and, on the server, the sender's connection.
package net.minecraftforge.fml.common.network.simpleimpl;

import net.minecraft.network.NetHandlerPlayServer;
import net.minecraftforge.fml.relauncher.Side;

public class MessageContext {
    public final Side side;
    private final NetHandlerPlayServer serverHandler;

    public MessageContext(NetHandlerPlayServer serverHandler, Side side) {
        this.serverHandler = serverHandler;
        this.side = side;
    }

    public NetHandlerPlayServer getServerHandler() {
        // This throws IllegalStateException on the client, where Forge instead casts its net
        // handler and fails with ClassCastException.
        if (side != Side.SERVER)
            throw new IllegalStateException("getServerHandler on the client side");
        return serverHandler;
    }
}
