/*
 * Item that gives an owned Pokémon a training entry in TrainingInfo and raises its level one step
 * at a time. The entry holds a stat from StatsType.getRandomBattleMutableStat and a level. Each
 * use rolls once against UPGRADE_PROBABILITY for the next level. A win picks a fresh random stat,
 * stores the entry with put and sends a chat message. One item is used per roll, won or lost.
 * Pokémon already at TrainingInfo.MAX_LEVEL are turned away with no cost.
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

public class ItemTrainigKit extends Item {
    /**
     * Indexed by the current level: entry 0 is the 45% chance to start training at level 1, and
     * entry 5 is the 1% chance to go from level 5 to 6.
     */
    private static final float[] UPGRADE_PROBABILITY = new float[]{
            0.45f, // to level 1
            0.15f, // to level 2
            0.08f, // to level 3
            0.05f, // to level 4
            0.03f, // to level 5
            0.01f // to level 6
    };

    public ItemTrainigKit() {
        this.func_77655_b("training_kit");
        this.setRegistryName("training_kit");
        this.func_77637_a(CreativeTabs.field_78037_j);
    }

    public boolean onLeftClickEntity(ItemStack stack, EntityPlayer player, Entity entity) {
        if (player.field_70170_p.field_72995_K)
            return false;

        if (entity instanceof EntityPixelmon) {
            Pokemon pokemon = ((EntityPixelmon)entity).getPokemonData();
            if (player != pokemon.getOwnerPlayer())  // is not owner
                return false;

            TrainingInfo training = TrainingInfo.get(pokemon);
            if (training == null) { // no training
                // A new entry always starts at level 1, so entry 0 is the chance to create it; a
                // lost roll leaves the Pokémon with no entry.
                if (player.field_70170_p.field_73012_v.nextFloat() < UPGRADE_PROBABILITY[0]) { // training is available
                    training = new TrainingInfo(StatsType.getRandomBattleMutableStat(), 1);
                    TrainingInfo.put(pokemon, training);
                    player.func_145747_a(new TextComponentTranslation("pokehardmod.statsMessage", pokemon.getTranslatedName(), training.getTranslatedName(), new TextComponentTranslation(training.stat.getUnlocalizedName())));
                }
            } else {
                // Checked before any roll, so a fully trained Pokémon costs no item and returns
                // false.
                if (training.level == TrainingInfo.MAX_LEVEL)   // has max
                    return false;

                float f = player.field_70170_p.field_73012_v.nextFloat();
                // Example: at level 2 the roll must be below 0.08 to reach level 3, while at level
                // 0 an existing entry uses the 0.45 chance.
                if (f < UPGRADE_PROBABILITY[training.level]) { // upgrade is available
                    ++training.level;
                    if (training.level == TrainingInfo.MAX_LEVEL)
                        pokemon.addSpecFlag("untradeable");
                    // The stat is rerolled on every upgrade, so the trained stat can change from
                    // one level to the next.
                    training.stat = StatsType.getRandomBattleMutableStat();
                    TrainingInfo.put(pokemon, training);
                    player.func_145747_a(new TextComponentTranslation("pokehardmod.statsMessage", pokemon.getTranslatedName(), training.getTranslatedName(), new TextComponentTranslation(training.stat.getUnlocalizedName())));
                }
            }

            // Reached whether or not the roll won, so the item is always spent here.
            stack.func_190918_g(1);
            return true;
        }

        return false;
    }

    /**
     * Appends one line: the translation of func_77658_a() followed by ".description".
     */
    public void func_77624_a(ItemStack stack, World world, List<String> list, ITooltipFlag flag) {
        super.func_77624_a(stack, world, list, flag);
        list.add(I18n.func_135052_a(this.func_77658_a() + ".description"));
    }
}
