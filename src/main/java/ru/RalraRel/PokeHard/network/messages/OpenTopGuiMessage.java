/*
 * Server-to-client message that opens a leaderboard screen. It carries a category, the names of
 * the ranked players, their scores and a flag for whether rewards can be collected. The handler
 * forwards all four to the proxy's openTopGui.
 */
package ru.RalraRel.PokeHard.network.messages;

import io.netty.buffer.ByteBuf;

import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

import ru.RalraRel.PokeHard.PokeHardMod;

public class OpenTopGuiMessage implements IMessage
{
	private String type;
	private String[] topPlayers;
	private int[] scores;
	private boolean rewardsReady;
	
	public OpenTopGuiMessage() {}
	public OpenTopGuiMessage(String type, String[] topPlayers, int[] scores, boolean rewardsReady)
	{
		this.type = type;
		this.topPlayers = topPlayers;
		this.scores = scores;
		this.rewardsReady = rewardsReady;
	}

	@Override
	public void fromBytes(ByteBuf buf)
	{
		type = ByteBufUtils.readUTF8String(buf);
		
		// The name count travels as one byte and is read back signed, so 0 to 127 names
		// round-trip.
		int count = buf.readByte();
		topPlayers = new String[count];
		for(int i=0;i<topPlayers.length;i++)
			topPlayers[i] = ByteBufUtils.readUTF8String(buf);
		
		// The reader expects exactly one more score than there are names, while toBytes writes
		// scores.length values. A sender with 3 names must therefore supply 4 scores, or the
		// reward flag is read from the wrong bytes.
		scores = new int[topPlayers.length+1];
		for(int i=0;i<scores.length;i++)
			scores[i] = buf.readInt();
		
		rewardsReady = buf.readBoolean();
	}

	@Override
	public void toBytes(ByteBuf buf)
	{
		ByteBufUtils.writeUTF8String(buf, type);

		buf.writeByte(topPlayers.length);
		for(int i=0;i<topPlayers.length;i++)
			ByteBufUtils.writeUTF8String(buf, topPlayers[i]);
		
		// The scores have no length prefix; the reader works out their count from the name count.
		for(int i=0;i<scores.length;i++)
			buf.writeInt(scores[i]);
		
		buf.writeBoolean(rewardsReady);
	}
	
	public static class Handler implements IMessageHandler<OpenTopGuiMessage, IMessage>
	{

		@Override
		public IMessage onMessage(OpenTopGuiMessage message, MessageContext ctx)
		{
			PokeHardMod.proxy.openTopGui(message.type, message.topPlayers, message.scores, message.rewardsReady);
			return null;
		}
		
	}

}
