/*
 * Server-to-client message that overwrites the client's advBox slotsAvailable, held by Pixelmon's
 * ClientStorageManager, with a single byte.
 */
package ru.RalraRel.PokeHard.network.messages;

import com.pixelmonmod.pixelmon.client.storage.ClientStorageManager;

import io.netty.buffer.ByteBuf;

import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class MessageAdvBoxCapacity implements IMessage
{
	/**
	 * Sent as one signed byte. The constructor's cast keeps only the low 8 bits, so 30 stays 30
	 * while 200 becomes -56.
	 */
	private byte slotsAvailable;
	
	public MessageAdvBoxCapacity() {}
	public MessageAdvBoxCapacity(int slotsAvailable)
	{
		this.slotsAvailable = (byte) slotsAvailable;
	}
	
	@Override
	public void fromBytes(ByteBuf buf)
	{
		slotsAvailable = buf.readByte();
	}

	@Override
	public void toBytes(ByteBuf buf)
	{
		buf.writeByte(slotsAvailable);
	}
	
	public static class Handler implements IMessageHandler<MessageAdvBoxCapacity, IMessage>
	{
		@Override
		public IMessage onMessage(MessageAdvBoxCapacity message, MessageContext ctx)
		{
			// Writes straight into a static, client-wide box object, replacing whatever count was
			// there before.
			ClientStorageManager.advBox.slotsAvailable = message.slotsAvailable;
			return null;
		}
		
	}
}
