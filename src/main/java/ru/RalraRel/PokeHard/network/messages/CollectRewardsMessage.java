/*
 * Client-to-server request that names a reward category. The server handler passes the category,
 * together with the server handler's field_147369_b, to TopManager.collectRewards and sends no
 * reply.
 */
package ru.RalraRel.PokeHard.network.messages;

import io.netty.buffer.ByteBuf;

import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

import ru.RalraRel.PokeHard.data.TopManager;

public class CollectRewardsMessage implements IMessage
{
	private String type;
	
	/**
	 * Forge creates incoming messages through this no-argument constructor and then fills them
	 * with fromBytes.
	 */
	public CollectRewardsMessage() {}
	public CollectRewardsMessage(String type)
	{
		this.type = type;
	}
	
	@Override
	public void fromBytes(ByteBuf buf)
	{
		type = ByteBufUtils.readUTF8String(buf);
	}

	@Override
	public void toBytes(ByteBuf buf)
	{
		ByteBufUtils.writeUTF8String(buf, type);
	}
	
	public static class Handler implements IMessageHandler<CollectRewardsMessage, IMessage>
	{
		@Override
		public IMessage onMessage(CollectRewardsMessage message, MessageContext ctx)
		{
			// Under Forge's SimpleImpl this runs on the network thread, not the main server
			// thread.
			TopManager.collectRewards(ctx.getServerHandler().field_147369_b, message.type);
			return null;
		}
		
	}

}
