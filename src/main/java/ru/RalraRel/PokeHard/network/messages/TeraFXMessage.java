/*
 * Tells a client to play a colored effect on a target. The message sends the target ID and then
 * the color as two ints. The handler does not schedule onto another thread: it passes both values
 * straight to the proxy's `spawnFX`.
 */
package ru.RalraRel.PokeHard.network.messages;

import io.netty.buffer.ByteBuf;

import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

import ru.RalraRel.PokeHard.PokeHardMod;

public class TeraFXMessage implements IMessage
{
	private int targetID;
	private int color;
	
	public TeraFXMessage() {}
	public TeraFXMessage(int targetID, int color)
	{
		this.targetID = targetID;
		this.color = color;
	}
	
	@Override
	public void fromBytes(ByteBuf buf)
	{
		targetID = buf.readInt();
		color = buf.readInt();
	}

	@Override
	public void toBytes(ByteBuf buf)
	{
		buf.writeInt(targetID);
		buf.writeInt(color);
	}

	public static class Handler implements IMessageHandler<TeraFXMessage, IMessage>
	{
		@Override
		public IMessage onMessage(TeraFXMessage message, MessageContext ctx)
		{
			// This runs on the thread that received the message, because it is not wrapped in a
			// scheduled task like the other handlers.
			PokeHardMod.proxy.spawnFX(message.targetID, message.color);
			return null;
		}
		
	}
}
