/*
 * Server-to-client message that carries a label text and a colour for one Pokémon UUID. The client
 * handler stores the pair through LabelData.putInCache.
 */
package ru.RalraRel.PokeHard.network.messages;

import io.netty.buffer.ByteBuf;

import java.util.UUID;

import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

import ru.RalraRel.PokeHard.data.LabelData;

public class LabelMessage implements IMessage
{
	private UUID pokemon;
	private LabelData label;
	
	public LabelMessage() {}
	public LabelMessage(UUID pokemon, LabelData label)
	{
		this.pokemon = pokemon;
		this.label = label;
	}
	
	@Override
	public void fromBytes(ByteBuf buf)
	{
		// The order must mirror toBytes: the high 64 UUID bits, the low 64 bits, the label string,
		// then the colour int. Java evaluates the two readLong arguments left to right, so the
		// first long becomes the most significant bits.
		pokemon = new UUID(buf.readLong(), buf.readLong());
		label = new LabelData(ByteBufUtils.readUTF8String(buf), buf.readInt());
	}

	@Override
	public void toBytes(ByteBuf buf)
	{
		buf.writeLong(pokemon.getMostSignificantBits());
		buf.writeLong(pokemon.getLeastSignificantBits());
		ByteBufUtils.writeUTF8String(buf, label.label);
		buf.writeInt(label.color);
	}
	
	public static class Handler implements IMessageHandler<LabelMessage, IMessage>
	{

		@Override
		public IMessage onMessage(LabelMessage message, MessageContext ctx)
		{
			// No reply is sent back to the server.
			LabelData.putInCache(message.pokemon, message.label);
			return null;
		}
		
	}
}
