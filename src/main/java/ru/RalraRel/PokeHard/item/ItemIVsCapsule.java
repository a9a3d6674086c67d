/*
 * A capsule item that, when its owner left-clicks their Pixelmon, raises each of the six IVs by
 * the amount given at construction, capping each at 65. It is consumed only if some IV was below
 * 65. In that case the Pokemon also gets the "untradeable" and "unbreedable" spec flags.
 */
package ru.RalraRel.PokeHard.item;

import com.pixelmonmod.pixelmon.entities.pixelmon.EntityPixelmon;
import com.pixelmonmod.pixelmon.entities.pixelmon.stats.IVStore;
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

public class ItemIVsCapsule extends Item {
    private static final StatsType[] STATS = {StatsType.Attack, StatsType.Defence, StatsType.HP, StatsType.SpecialAttack, StatsType.SpecialDefence, StatsType.Speed};
    /**
     * Per-capsule IV increase, fixed for each constructed item instance.
     */
    private int value;

    public ItemIVsCapsule(String name, int value) {
        func_77655_b(name);
        setRegistryName(name);
        func_77637_a(CreativeTabs.field_78037_j);
        this.value = value;
    }

    @Override
    public boolean onLeftClickEntity(ItemStack stack, EntityPlayer player, Entity entity) {
        if (player.field_70170_p.field_72995_K)
            return false;

        if (!(entity instanceof EntityPixelmon))
            return false;

        EntityPixelmon entityPixelmon = (EntityPixelmon) entity;

        if (entityPixelmon.getPokemonData().getOwnerPlayer() != player)
            return false;

        IVStore ivStore = entityPixelmon.getPokemonData().getIVs();

        boolean added = false;

        for (int i = 0; i < STATS.length; i++) {
            // The |= operator evaluates addStat for every stat even after one succeeds, so all six
            // IVs are raised in one use.
            added |= addStat(ivStore, STATS[i], value);
        }

        if(added) {
            stack.func_190918_g(1);
            entityPixelmon.getPokemonData().addSpecFlag("untradeable");
            entityPixelmon.getPokemonData().addSpecFlag("unbreedable");
        }

        return added;
    }

    /**
     * Returns false and leaves the IV alone when it is already 65 or more. Otherwise it adds mod
     * with a ceiling of 65, so 60 plus 10 gives 65, and reports a change.
     */
    private boolean addStat(IVStore ivStore, StatsType stat, int mod) {
        int val = ivStore.getStat(stat);
        if (val >= 65)
            return false;
        ivStore.setStat(stat, Math.min(val + mod, 65));
        return true;
    }

    @Override
    public void func_77624_a(ItemStack stack, World world, List<String> list, ITooltipFlag flag) {
        super.func_77624_a(stack, world, list, flag);
        list.add(I18n.func_135052_a(func_77658_a() + ".description"));
    }
}
