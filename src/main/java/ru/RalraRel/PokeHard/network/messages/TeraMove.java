/*
 * Server-to-client message that carries one Pokémon UUID. The client handler stores it as
 * terastalization on Pixelmon's client battle manager.
 */
package ru.RalraRel.PokeHard.network.messages;

import com.pixelmonmod.pixelmon.client.ClientProxy;

import io.netty.buffer.ByteBuf;

import java.util.UUID;

import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

import ru.RalraRel.PokeHard.handlers.PokeHardBattleManager;

public class TeraMove implements IMessage
{
	private UUID pokemon;
	
	public TeraMove() {}
	public TeraMove(UUID pokemon)
	{
		this.pokemon = pokemon;
	}
	
	@Override
	public void fromBytes(ByteBuf buf)
	{
		// Mirrors toBytes: the most significant long comes first, and left-to-right argument
		// evaluation keeps that order.
		pokemon = new UUID(buf.readLong(), buf.readLong());
	}

	@Override
	public void toBytes(ByteBuf buf)
	{
		buf.writeLong(pokemon.getMostSignificantBits());
		buf.writeLong(pokemon.getLeastSignificantBits());
	}
	
	public static class Handler implements IMessageHandler<TeraMove, IMessage>
	{
		/**
		 * The cast throws ClassCastException unless ClientProxy.battleManager holds a
		 * PokeHardBattleManager.
		 */
		@Override
		public IMessage onMessage(TeraMove message, MessageContext ctx)
		{
			((PokeHardBattleManager)ClientProxy.battleManager).terastalization = message.pokemon;
			return null;
		}
		
	}
}
