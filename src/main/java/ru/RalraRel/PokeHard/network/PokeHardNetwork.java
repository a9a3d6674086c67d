/*
 * Wraps one Forge SimpleNetworkWrapper channel, named "PokeHardNetwork", that carries all ten
 * message types registered below. The constructor ties each message class to its handler, a
 * numeric discriminator and the side that handles it, and the send helpers forward straight to the
 * channel. sendDataUpdate finds a Pokémon's storage and position and takes the mod's tag out of
 * its persistent data. It then sends one DataMessage for each player that the storage reports as
 * needing updates.
 */
package ru.RalraRel.PokeHard.network;

import com.pixelmonmod.pixelmon.api.pokemon.Pokemon;
import com.pixelmonmod.pixelmon.api.storage.PokemonStorage;
import com.pixelmonmod.pixelmon.api.storage.StoragePosition;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraftforge.fml.relauncher.Side;

import ru.RalraRel.PokeHard.PokeHardMod;
import ru.RalraRel.PokeHard.network.messages.CollectRewardsMessage;
import ru.RalraRel.PokeHard.network.messages.DataMessage;
import ru.RalraRel.PokeHard.network.messages.LabelMessage;
import ru.RalraRel.PokeHard.network.messages.MessageAdvBoxCapacity;
import ru.RalraRel.PokeHard.network.messages.OpenTopGuiMessage;
import ru.RalraRel.PokeHard.network.messages.SelectNatureMessage;
import ru.RalraRel.PokeHard.network.messages.TeraFXMessage;
import ru.RalraRel.PokeHard.network.messages.TeraMove;
import ru.RalraRel.PokeHard.network.messages.TierInfoMessage;
import ru.RalraRel.PokeHard.network.messages.UpdateJsonsMessage;

public class PokeHardNetwork
{
	/**
	 * The channel is created at field initialisation, so the registrations in the constructor
	 * always run against an existing channel.
	 */
	private SimpleNetworkWrapper network = NetworkRegistry.INSTANCE.newSimpleChannel("PokeHardNetwork");
	
	public PokeHardNetwork()
	{
		// Discriminators 0 to 9 name the message type on the wire. Both sides must register the
		// same class under the same number, so a new message needs an unused number. Side.CLIENT
		// entries are handled on clients and sent by the server; Side.SERVER entries go the other
		// way.
		network.registerMessage(new DataMessage.Handler(), DataMessage.class, 0, Side.CLIENT);
		network.registerMessage(new LabelMessage.Handler(), LabelMessage.class, 1, Side.CLIENT);
		network.registerMessage(new SelectNatureMessage.Handler(), SelectNatureMessage.class, 2, Side.SERVER);
		network.registerMessage(new MessageAdvBoxCapacity.Handler(), MessageAdvBoxCapacity.class, 3, Side.CLIENT);
		network.registerMessage(new TierInfoMessage.Handler(), TierInfoMessage.class, 4, Side.CLIENT);
		network.registerMessage(new TeraFXMessage.Handler(), TeraFXMessage.class, 5, Side.CLIENT);
		network.registerMessage(new UpdateJsonsMessage.Handler(), UpdateJsonsMessage.class, 6, Side.CLIENT);
		network.registerMessage(new TeraMove.Handler(), TeraMove.class, 7, Side.CLIENT);
		network.registerMessage(new OpenTopGuiMessage.Handler(), OpenTopGuiMessage.class, 8, Side.CLIENT);
		network.registerMessage(new CollectRewardsMessage.Handler(), CollectRewardsMessage.class, 9, Side.SERVER);
	}
	
	public void sendTo(IMessage message, EntityPlayerMP player)
	{
		network.sendTo(message, player);
	}
	
	public void sendToServer(IMessage message)
	{
		network.sendToServer(message);
	}
	
	public void sendToAll(IMessage message)
	{
		network.sendToAll(message);
	}
	
	public void sendToAllTracking(IMessage message, Entity entity)
	{
		network.sendToAllTracking(message, entity);
	}
	
	/**
	 * Without a storage or a position, only an error naming the Pokémon's UUID is logged. When
	 * getData finds no mod tag, nothing is sent.
	 */
	public void sendDataUpdate(Pokemon pokemon)
	{
		PokemonStorage storage = pokemon.getStorage();
		StoragePosition pos = pokemon.getPosition();
		
		if(storage == null || pos == null)
		{
			PokeHardMod.logger.error("Can't send updates for {}: No storage found", pokemon.getUUID());
			return;
		}
		
		NBTTagCompound tag = PokeHardMod.getData(pokemon.getPersistentData());
		if(tag != null)
			sendDataUpdate(storage, pos, tag);
	}
	
	public void sendDataUpdate(PokemonStorage storage, StoragePosition pos, NBTTagCompound tag)
	{
		// Builds a separate DataMessage for each player. An empty player list sends nothing.
		storage.getPlayersToUpdate().forEach(player -> network.sendTo(new DataMessage(storage, pos, tag), player));
	}
}
