/*
 * Defines an item that, when a player left-clicks one of their own Pixelmon, stores new training
 * info on it. The info pairs a random battle-mutable stat with the value 4, and is written only if
 * the Pixelmon has no training with a positive level; one item is then used up. The item also adds
 * one translated description line to its tooltip.
 */
package ru.RalraRel.PokeHard.item;

import com.pixelmonmod.pixelmon.api.pokemon.Pokemon;
import com.pixelmonmod.pixelmon.entities.pixelmon.EntityPixelmon;
import com.pixelmonmod.pixelmon.entities.pixelmon.stats.StatsType;

import java.util.List;

import net.minecraft.client.resources.I18n;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

import ru.RalraRel.PokeHard.data.TrainingInfo;

public class ItemTrainingPatch extends Item {
    public ItemTrainingPatch() {
        func_77655_b("training_patch");
        setRegistryName("training_patch");
        func_77637_a(CreativeTabs.field_78037_j);
    }

    @Override
    public boolean onLeftClickEntity(ItemStack stack, EntityPlayer player, Entity entity) {
        // Returns early when the player's world is the remote (client) side, so only the server
        // writes training data and shrinks the stack.
        if (player.field_70170_p.field_72995_K)
            return false;

        if (!(entity instanceof EntityPixelmon))
            return false;

        EntityPixelmon entityPixelmon = (EntityPixelmon) entity;
        Pokemon pokemon = entityPixelmon.getPokemonData();
        // This compares references, so only the owning player instance passes; wild Pixelmon and
        // other players' Pixelmon are refused.
        if (pokemon.getOwnerPlayer() != player)
            return false;

        TrainingInfo training = TrainingInfo.get(pokemon);
        // A patch never overwrites existing training with a positive level; missing info, or a
        // level of 0 or below, lets it apply.
        if ((training != null) && (training.level > 0))
            return false;

        TrainingInfo.put(pokemon, new TrainingInfo(StatsType.getRandomBattleMutableStat(), 4));
        stack.func_190918_g(1);
        return true;
    }
    @Override
    public void func_77624_a(ItemStack stack, World world, List<String> list, ITooltipFlag flag)
    {
        super.func_77624_a(stack, world, list, flag);
        list.add(I18n.func_135052_a(this.func_77658_a() + ".description"));
    }
}
