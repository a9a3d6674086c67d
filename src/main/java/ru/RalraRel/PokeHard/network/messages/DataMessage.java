/*
 * Carries a Pokémon's extra "PokeHard" NBT data to the client and applies it there. The sender
 * gives a storage, a position and a tag. Only the storage's UUID travels, followed by the encoded
 * position and the tag, so `fromBytes` must read in exactly the order `toBytes` writes. On the
 * client thread, the handler finds the Pokémon through the client storage manager, stores the tag
 * in its persistent data, and recalculates its stats. It logs an error if the Pokémon cannot be
 * found.
 */
package ru.RalraRel.PokeHard.network.messages;

import com.pixelmonmod.pixelmon.api.pokemon.Pokemon;
import com.pixelmonmod.pixelmon.api.storage.PokemonStorage;
import com.pixelmonmod.pixelmon.api.storage.StoragePosition;
import com.pixelmonmod.pixelmon.client.storage.ClientStorageManager;

import io.netty.buffer.ByteBuf;

import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

import ru.RalraRel.PokeHard.PokeHardMod;

public class DataMessage implements IMessage
{
	private UUID storage;
	private StoragePosition pos;
	private NBTTagCompound tag;
	
	/**
	 * Empty constructor for the network layer, which creates the message this way and then fills
	 * it through `fromBytes`.
	 */
	public DataMessage() {}
	public DataMessage(PokemonStorage storage, StoragePosition pos, NBTTagCompound tag)
	{
		// Keeps only the storage's UUID, so the receiver must look the storage up again by UUID
		// and position.
		this.storage = storage.uuid;
		this.pos = pos;
		this.tag = tag;
	}

	@Override
	public void fromBytes(ByteBuf buf)
	{
		// Reads the most significant half first, matching the two `writeLong` calls in `toBytes`.
		storage = new UUID(buf.readLong(), buf.readLong());
		
		pos = StoragePosition.decode(buf);
		
		tag = ByteBufUtils.readTag(buf);
	}

	@Override
	public void toBytes(ByteBuf buf)
	{
		buf.writeLong(storage.getMostSignificantBits());
		buf.writeLong(storage.getLeastSignificantBits());
		
		pos.encode(buf);
		
		ByteBufUtils.writeTag(buf, tag);
	}
	
	public static class Handler implements IMessageHandler<DataMessage, IMessage>
	{
		@Override
		public IMessage onMessage(DataMessage message, MessageContext ctx)
		{
			// On the client thread, after the storage updates that arrived before this message (waiting here would hold them back)
			Minecraft.func_71410_x().func_152344_a(() ->
			{
				try
				{
					PokemonStorage storage = ClientStorageManager.getStorage(message.storage, message.pos);
					if(storage != null)
					{
						Pokemon pokemon = storage.get(message.pos);
						if(pokemon != null)
						{
							// The data sits under the "PokeHard" key, and stats are recalculated
							// straight after so that the new data can affect them.
							pokemon.getPersistentData().func_74782_a("PokeHard", message.tag);
							pokemon.getStats().recalculateStats();
							return;
						}
					}

					// Reached when either the storage or the slot lookup returns null; the
					// successful path returns before this line.
					PokeHardMod.logger.error("Can't process pokemon additional data. Pokemon in {} at {} is not present yet", message.storage, message.pos);
				}
				catch(Exception e)
				{
					PokeHardMod.logger.error("Can't process pokemon additional data", e);
				}
			});
			// Returning null sends no reply message.
			return null;
		}
		
	}
}
