/*
 * Server-to-client message that lists data categories. The client handler starts a daemon thread
 * that refreshes Updater's hashes and ensures a "pixelmon/<type>" directory for each category. The
 * thread then reloads Pixelmon's moves and/or base stats and logs when it is done.
 */
package ru.RalraRel.PokeHard.network.messages;

import com.pixelmonmod.pixelmon.battles.attacks.AttackBase;
import com.pixelmonmod.pixelmon.entities.pixelmon.stats.BaseStatsLoader;

import io.netty.buffer.ByteBuf;

import java.io.File;

import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

import ru.RalraRel.PokeHard.PokeHardMod;
import ru.RalraRel.PokeHard.config.Updater;

public class UpdateJsonsMessage implements IMessage
{
	private String[] types;
	
	public UpdateJsonsMessage() {}
	public UpdateJsonsMessage(String... types)
	{
		this.types = types;
	}

	@Override
	public void fromBytes(ByteBuf buf)
	{
		// The count is read as a signed byte, so up to 127 category names round-trip.
		types = new String[buf.readByte()];
		for(int i=0;i<types.length;i++)
			types[i] = ByteBufUtils.readUTF8String(buf);
	}

	@Override
	public void toBytes(ByteBuf buf)
	{
		buf.writeByte(types.length);
		for(String type:types)
			ByteBufUtils.writeUTF8String(buf, type);
	}
	
	public static class Handler implements IMessageHandler<UpdateJsonsMessage, IMessage>
	{
		@Override
		public IMessage onMessage(UpdateJsonsMessage message, MessageContext ctx)
		{
			PokeHardMod.logger.info("Received JSONs update, proceeding");
			// The reload runs on its own thread so the handler returns at once. Because the thread
			// is a daemon, it does not keep the JVM running at shutdown.
			Thread thread = new Thread(() -> doUpdate(message.types));
			thread.setDaemon(true);
			thread.start();
			return null;
		}
		
		private void doUpdate(String[] types)
		{
			Updater.updateHashes();
			for(String type:types)
				Updater.ensureDirectory(new File("pixelmon", type));
			
			// An empty list reloads both moves and stats. {"moves"} reloads only attacks,
			// {"stats"} reloads only base stats, and any other name only creates its directory.
			if(types.length == 0 || contains(types, "moves"))
				AttackBase.loadAllAttacks();
		
			if(types.length == 0 || contains(types, "stats"))
				BaseStatsLoader.loadAllBaseStats();
			
			PokeHardMod.logger.info("JSONs reload complete");
		}
		
		/**
		 * Exact, case-sensitive linear search using equals.
		 */
		private boolean contains(String[] arr, String val)
		{
			for(String s:arr)
				if(s.equals(val)) return true;
			return false;
		}
		
	}

}
