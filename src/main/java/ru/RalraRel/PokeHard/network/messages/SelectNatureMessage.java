/*
 * Handles a client request to change the nature of a party Pokémon with a held capsule item. The
 * message sends three ints in a fixed order: box, order and mint. On the server thread, the
 * handler checks that the player still holds the capsule. It then resolves the Pokémon at that
 * position, sets the nature from `mint`, marks the Pokémon untradeable, uses up one capsule and
 * sends the new held stack back to the client.
 */
package ru.RalraRel.PokeHard.network.messages;

import com.pixelmonmod.pixelmon.Pixelmon;
import com.pixelmonmod.pixelmon.api.pokemon.Pokemon;
import com.pixelmonmod.pixelmon.api.storage.StoragePosition;
import com.pixelmonmod.pixelmon.enums.EnumNature;
import com.pixelmonmod.pixelmon.storage.PlayerPartyStorage;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.network.play.server.SPacketSetSlot;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

import ru.RalraRel.PokeHard.item.Items;

public class SelectNatureMessage implements IMessage
{
	private int box;
	private int order;
	private int mint;
	
	public SelectNatureMessage() {}
	public SelectNatureMessage(int box, int order, int mint)
	{
		this.box = box;
		this.order = order;
		this.mint = mint;
	}
	
	@Override
	public void fromBytes(ByteBuf buf)
	{
		box = buf.readInt();
		order = buf.readInt();
		mint = buf.readInt();
	}

	@Override
	public void toBytes(ByteBuf buf)
	{
		buf.writeInt(box);
		buf.writeInt(order);
		buf.writeInt(mint);
	}
	
	public static class Handler implements IMessageHandler<SelectNatureMessage, IMessage>
	{
		@Override
		public IMessage onMessage(SelectNatureMessage message, MessageContext ctx)
		{
			// The player is read on the network thread, but every inventory and Pokémon change
			// happens in the task scheduled on the server thread.
			EntityPlayerMP player = ctx.getServerHandler().field_147369_b;
			FMLCommonHandler.instance().getMinecraftServerInstance().func_152344_a(() -> {
			ItemStack item = player.field_71071_by.func_70448_g();
			// The held item is checked again on the server, so the request does nothing unless the
			// capsule is in hand when the task runs.
			if(item != null && item.func_77973_b() == Items.NATURE_SELECT_CAPSULE)
			{
				PlayerPartyStorage party = Pixelmon.storageManager.getParty(player.func_110124_au());
				if (party != null)
				{
					Pokemon pokemon = party.get(new StoragePosition(message.box, message.order));
					if (pokemon != null)
					{
						// `mint` is an index into `EnumNature.values()`, so 0 picks the first
						// declared nature.
						pokemon.setNature(EnumNature.values()[message.mint]);
						pokemon.addSpecFlag("untradeable");
						item.func_190918_g(1);
						// Sends the new contents of the selected hotbar slot, one capsule fewer,
						// so the client's inventory matches.
						player.field_71135_a.func_147359_a(new SPacketSetSlot(-2, player.field_71071_by.field_70461_c, item));
					}
				}
			}
			});
			return null;
		}
		
	}
}
