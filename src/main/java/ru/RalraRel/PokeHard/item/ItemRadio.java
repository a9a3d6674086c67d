/*
 * Item that, when used outside a battle, sends out the player's first able Pokémon and starts a
 * battle against a newly spawned Tyranitar built from a fixed spec, using up one item. The use
 * method acts only when field_72995_K is false and BattleRegistry has no battle for the player. It
 * then builds a PlayerParticipant and a WildPixelmonParticipant and passes both to
 * BattleRegistry.startBattle. When no able Pokémon comes out, the player gets the party-fainted
 * chat message instead.
 */
package ru.RalraRel.PokeHard.item;

import com.pixelmonmod.pixelmon.Pixelmon;
import com.pixelmonmod.pixelmon.api.pokemon.PokemonSpec;
import com.pixelmonmod.pixelmon.battles.BattleRegistry;
import com.pixelmonmod.pixelmon.battles.controller.participants.PlayerParticipant;
import com.pixelmonmod.pixelmon.battles.controller.participants.WildPixelmonParticipant;
import com.pixelmonmod.pixelmon.comm.ChatHandler;
import com.pixelmonmod.pixelmon.entities.pixelmon.EntityPixelmon;
import com.pixelmonmod.pixelmon.storage.PlayerPartyStorage;

import java.util.List;

import net.minecraft.client.resources.I18n;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

public class ItemRadio extends Item {
    public ItemRadio() {
        this.func_77655_b("radio");
        this.setRegistryName("radio");
        this.func_77637_a(CreativeTabs.field_78037_j);
    }

    public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand handIn) {
        ItemStack item = playerIn.func_184586_b(handIn);
        // While the player already has a battle nothing happens, and the stack is returned
        // unchanged with PASS.
        if (!worldIn.field_72995_K && BattleRegistry.getBattle(playerIn) == null) {
            PlayerPartyStorage party = Pixelmon.storageManager.getParty(playerIn.func_110124_au());
            EntityPixelmon startingPixelmon = party.getAndSendOutFirstAblePokemon(playerIn);

            // The battle check is repeated after the Pokémon is sent out, so a battle registered
            // for the player in between does not get a second one; that case also gets the fainted
            // message.
            if (startingPixelmon != null && BattleRegistry.getBattle(playerIn) == null) {
                // One item is taken only once a battle is sure to start, so a failed use costs
                // nothing.
                item.func_77979_a(1);

                EntityPixelmon pokemon = new PokemonSpec("Tyranitar f:2 unbreedable").create(worldIn);
                // Placed at the player's position, one block higher on the y axis.
                pokemon.func_70107_b(playerIn.field_70165_t, playerIn.field_70163_u+1, playerIn.field_70161_v);
                // Stops the spawned opponent from despawning.
                pokemon.canDespawn = false;
                pokemon.setSpawnLocation(pokemon.getDefaultSpawnLocation());
                worldIn.func_72838_d(pokemon);

                PlayerParticipant playerParticipant = new PlayerParticipant((EntityPlayerMP) playerIn, startingPixelmon);
                WildPixelmonParticipant wildPixelmonParticipant = new WildPixelmonParticipant(false, pokemon);
                // Marks the wild side as the one that started the battle.
                wildPixelmonParticipant.startedBattle = true;
                BattleRegistry.startBattle(playerParticipant, wildPixelmonParticipant);
            } else
                ChatHandler.sendChat(playerIn, "pixelmon.blocks.partyfainted");
        }
        // PASS is returned on every path, including after a battle has started.
        return new ActionResult(EnumActionResult.PASS, item);
    }

    public void func_77624_a(ItemStack stack, World world, List<String> list, ITooltipFlag flag) {
        super.func_77624_a(stack, world, list, flag);
        list.add(I18n.func_135052_a(this.func_77658_a() + ".description"));
    }
}
