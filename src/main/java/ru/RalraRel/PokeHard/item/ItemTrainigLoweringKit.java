/*
 * Lets the owner of a Pixelmon lower its training by hitting it with this kit. Each hit on a
 * Pokémon with a training record above zero uses up one kit, and a random roll may drop the level
 * by one. Training data is read and written through TrainingInfo for each Pokemon. Reaching zero
 * deletes the record; otherwise a new random battle stat is chosen and stored back. The tooltip
 * adds a localized description line.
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
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraft.world.World;

import ru.RalraRel.PokeHard.data.TrainingInfo;

public class ItemTrainigLoweringKit extends Item {
    private static final float DOWNGRADE_PROBABILITY = 0.15f;

    public ItemTrainigLoweringKit() {
        func_77655_b("training_lowering_kit");
        setRegistryName("training_lowering_kit");
        func_77637_a(CreativeTabs.field_78037_j);
    }

    @Override
    public boolean onLeftClickEntity(ItemStack stack, EntityPlayer player, Entity entity) {
        if (entity.field_70170_p.field_72995_K)
            return false;

        if (!(entity instanceof EntityPixelmon))
            return false;

        Pokemon pokemon = ((EntityPixelmon) entity).getPokemonData();
        if (player != pokemon.getOwnerPlayer())
            return false;

        TrainingInfo training = TrainingInfo.get(pokemon);
        if (training == null)
            return false;

        // A stored level of zero is stale, so the record is removed without using up the kit.
        if (training.level == 0) {
            TrainingInfo.remove(pokemon);
            return false;
        }
        // The kit is used up before the roll, so failed rolls still cost one item.
        stack.func_190918_g(1);

        if (entity.field_70170_p.field_73012_v.nextFloat() < DOWNGRADE_PROBABILITY) {
            --training.level;
            if (training.level == 0) {
                TrainingInfo.remove(pokemon);
                player.func_145747_a(new TextComponentTranslation("pokehardmod.tainingLevelNo"));
            } else {
                // The trained stat is rerolled and the changed record is put back so the change is
                // kept.
                training.stat = StatsType.getRandomBattleMutableStat();
                TrainingInfo.put(pokemon, training);
                player.func_145747_a(new TextComponentTranslation("pokehardmod.statsMessage",
                        pokemon.getTranslatedName(),
                        training.getTranslatedName(),
                        new TextComponentTranslation(training.stat.getUnlocalizedName())));
            }
        }
        // Returns true even when the roll fails, since an item was used.
        return true;
    }
    @Override
    public void func_77624_a(ItemStack stack, World world, List<String> list, ITooltipFlag flag)
    {
        super.func_77624_a(stack, world, list, flag);
        list.add(I18n.func_135052_a(this.func_77658_a() + ".description"));
    }

}
