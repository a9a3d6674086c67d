/*
 * Extends Pixelmon's technical-machine item so each instance teaches the attack named at
 * construction and exposes that attack's type index as a model property. It also reports a fixed
 * "PokeHard HM" name built from the attack name.
 */
package ru.RalraRel.PokeHard.item;

import com.pixelmonmod.pixelmon.battles.attacks.AttackBase;
import com.pixelmonmod.pixelmon.items.ItemTM;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

public class ItemPokeHardTM extends ItemTM {
    public ItemPokeHardTM(String attackName, int index) {
        super(attackName, index);
        this.func_185043_a(new ResourceLocation("pixelmon", "move_type"), this::getMoveType);
    }

    /**
     * Reads the attack name from the stack's item, cast to this class, so it needs stacks of this
     * item type. It returns 0 when no attack matches the name, otherwise the type's index.
     */
    private int getMoveType(ItemStack item, World world, EntityLivingBase entity) {
        AttackBase attack = AttackBase.getAttackBase(((ItemPokeHardTM)item.func_77973_b()).attackName).orElse(null);
        return attack == null ? 0 : attack.getAttackType().getIndex();
    }

    /**
     * Both name methods ignore the stack, so every stack of one TM gets the same name.
     */
    public String func_77658_a() {
        return "PokeHard HM " + this.attackName;
    }

    public String func_77667_c(ItemStack stack) {
        return "PokeHard HM " + this.attackName;
    }
}
