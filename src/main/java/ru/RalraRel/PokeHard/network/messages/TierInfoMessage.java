/*
 * Server-to-client message that ships a byte array of dex tiers. The client handler passes the
 * array unchanged to TierInfo.load.
 */
package ru.RalraRel.PokeHard.network.messages;

import io.netty.buffer.ByteBuf;

import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

import ru.RalraRel.PokeHard.data.TierInfo;

public class TierInfoMessage implements IMessage
{
	private byte[] dexTiers;
	
	public TierInfoMessage() {}
	public TierInfoMessage(byte[] dexTiers)
	{
		this.dexTiers = dexTiers;
	}
	
	@Override
	public void fromBytes(ByteBuf buf)
	{
		// A 4-byte length comes first, then the raw bytes. readBytes fills the new array to its
		// full length, and an empty array is sent as just a zero length.
		int count = buf.readInt();
		dexTiers = new byte[count];
		buf.readBytes(dexTiers);
	}
	
	@Override
	public void toBytes(ByteBuf buf)
	{
		buf.writeInt(dexTiers.length);
		buf.writeBytes(dexTiers);
	}
	
	public static class Handler implements IMessageHandler<TierInfoMessage, IMessage>
	{
		@Override
		public IMessage onMessage(TierInfoMessage message, MessageContext ctx)
		{
			TierInfo.load(message.dexTiers);
			return null;
		}
		
	}
}
