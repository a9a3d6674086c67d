/*
 * An item that swaps a Pixelmon's gender between male and female when its owner left-clicks it,
 * refusing legendary and genderless Pokemon. The gender is written through PokemonBase's dsGender
 * field, which the static block looks up once by reflection. A Pokemon whose form enum is a Gender
 * also gets its form switched to match.
 */
package ru.RalraRel.PokeHard.item;

import com.pixelmonmod.pixelmon.api.pokemon.Pokemon;
import com.pixelmonmod.pixelmon.api.pokemon.PokemonBase;
import com.pixelmonmod.pixelmon.comm.EnumUpdateType;
import com.pixelmonmod.pixelmon.entities.pixelmon.EntityPixelmon;
import com.pixelmonmod.pixelmon.entities.pixelmon.stats.Gender;
import com.pixelmonmod.pixelmon.util.DataSync;

import java.lang.reflect.Field;
import java.util.List;

import net.minecraft.client.resources.I18n;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

import ru.RalraRel.PokeHard.PokeHardMod;

public class ItemGenderCapsule extends Item {
    private static Field genderField;
    static {
        // A failed lookup is only logged and leaves genderField null, and setGender then fails
        // inside its try and logs instead of changing the gender.
        try {
            genderField = PokemonBase.class.getDeclaredField("dsGender");
            genderField.setAccessible(true);
        } catch (Exception e) {
            PokeHardMod.logger.error(e);
        }
    }

    public ItemGenderCapsule() {
        func_77655_b("gender_capsule");
        setRegistryName("gender_capsule");
        func_77637_a(CreativeTabs.field_78037_j);
    }

    @Override
    public boolean onLeftClickEntity(ItemStack stack, EntityPlayer player, Entity entity) {
        if (player.field_70170_p.field_72995_K)
            return false;

        if (entity instanceof EntityPixelmon) {
            Pokemon pokemon = ((EntityPixelmon) entity).getPokemonData();
            if (pokemon.getOwnerPlayer() != player || pokemon.isLegendary())
                return false;
        } else
            return false;

        Pokemon pokemon = ((EntityPixelmon) entity).getPokemonData();

        if (pokemon.getGender() == Gender.None)
            return false;

        stack.func_190918_g(1);

        // Any gender other than Male here is Female, since None returned above.
        if (pokemon.getGender() == Gender.Male)
            setGender(pokemon, Gender.Female);
        else
            setGender(pokemon, Gender.Male);

        return true;
    }

    private void setGender(Pokemon pokemon, Gender gender) {
        try {
            // The field holds a DataSync of Byte, so the new gender is stored as the byte from
            // gender.getForm().
            DataSync<Byte> dsGender = (DataSync<Byte>) genderField.get(pokemon);
            dsGender.set(pokemon, gender.getForm());

            if (pokemon.getFormEnum() instanceof Gender)
                pokemon.setForm(gender);
            // Runs whether or not the form was changed, so the gender change is flagged for update
            // in both cases.
            pokemon.markDirty(EnumUpdateType.Form);
        } catch (Exception e) {
            PokeHardMod.logger.error(e);
        }
    }

    @Override
    public void func_77624_a(ItemStack stack, World world, List<String> list, ITooltipFlag flag) {
        super.func_77624_a(stack, world, list, flag);
        list.add(I18n.func_135052_a(func_77658_a() + ".description"));
    }
}
