// Stand-in for Forge 1.12.2's SimpleNetworkWrapper (host, not on any registry): delivers messages in one JVM through their byte codec.
package net.minecraftforge.fml.common.network.simpleimpl;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.server.MinecraftServer;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.relauncher.Side;

public class SimpleNetworkWrapper {
    private final String name;
    private final Map<Byte, Class<? extends IMessage>> types = new HashMap<>();
    private final Map<Class<?>, Byte> discriminators = new HashMap<>();
    private final Map<Side, Map<Class<?>, IMessageHandler<IMessage, IMessage>>> handlers = new EnumMap<>(Side.class);

    public SimpleNetworkWrapper(String name) {
        this.name = name;
        for (Side side : Side.values())
            handlers.put(side, new HashMap<>());
    }

    @SuppressWarnings("unchecked")
    public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(IMessageHandler<? super REQ, ? extends REPLY> handler,
            Class<REQ> type, int discriminator, Side side) {
        Class<? extends IMessage> old = types.put((byte) discriminator, type);
        if (old != null && old != type)
            throw new IllegalArgumentException("Discriminator " + discriminator + " of " + name + " already used by " + old.getName());
        discriminators.put(type, (byte) discriminator);
        handlers.get(side).put(type, (IMessageHandler<IMessage, IMessage>) handler);
    }

    public void sendTo(IMessage message, EntityPlayerMP player) {
        // Only the player named clientPlayer receives anything; for others the stub just prints
        // the message name, where Forge would send a packet.
        if (player.func_70005_c_().equals(FMLCommonHandler.instance().clientPlayer))
            deliver(message, Side.CLIENT, null);
        else
            System.out.println("-> " + player.func_70005_c_() + ": " + message.getClass().getSimpleName());
    }

    public void sendToAll(IMessage message) {
        for (EntityPlayerMP player : server().func_184103_al().func_181057_v())
            sendTo(message, player);
    }

    public void sendToAllTracking(IMessage message, Entity entity) {
        for (EntityPlayerMP player : server().func_184103_al().func_181057_v())
            if (player != entity && player.field_70170_p == entity.field_70170_p)
                sendTo(message, player);
    }

    public void sendToServer(IMessage message) {
        String client = FMLCommonHandler.instance().clientPlayer;
        EntityPlayerMP player = client == null ? null : server().func_184103_al().func_152612_a(client);
        if (player == null)
            throw new IllegalStateException("No client connected to the server to send " + message.getClass().getSimpleName());
        deliver(message, Side.SERVER, player.field_71135_a);
    }

    private static MinecraftServer server() {
        return FMLCommonHandler.instance().getMinecraftServerInstance();
    }

    private void deliver(IMessage message, Side side, NetHandlerPlayServer sender) {
        Byte discriminator = discriminators.get(message.getClass());
        if (discriminator == null)
            throw new IllegalArgumentException("Unregistered message " + message.getClass().getName() + " on channel " + name);
        ByteBuf buf = Unpooled.buffer();
        buf.writeByte(discriminator);
        message.toBytes(buf);
        IMessage received;
        try {
            received = types.get(buf.readByte()).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Can't build message " + message.getClass().getName(), e);
        }
        received.fromBytes(buf);
        IMessageHandler<IMessage, IMessage> handler = handlers.get(side).get(received.getClass());
        if (handler == null) {
            System.out.println("Unhandled message " + received.getClass().getSimpleName() + " on the " + side + " side of " + name);
            return;
        }
        // The handler runs at once on the caller's thread; Forge calls it on a network thread
        // after the packet arrives.
        IMessage reply = handler.onMessage(received, new MessageContext(sender, side));
        if (reply != null) {
            if (side == Side.SERVER)
                sendTo(reply, sender.field_147369_b);
            else
                sendToServer(reply);
        }
    }
}
