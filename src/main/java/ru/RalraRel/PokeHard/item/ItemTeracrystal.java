/*
 * Implements a consumable crystal item, one per type, that stores a terastallization type on an
 * owned Pokémon's persistent data. A server-side left click by the owner on a Pixelmon entity with
 * no stored type writes this item's type index, messages the player and uses up one crystal. The
 * static get, put and remove helpers read and change the "Terastalization" byte in PokeHardMod's
 * data compound and send a data update after each change, with -1 meaning no type.
 */
package ru.RalraRel.PokeHard.item;

import com.pixelmonmod.pixelmon.api.pokemon.Pokemon;
import com.pixelmonmod.pixelmon.entities.pixelmon.EntityPixelmon;
import com.pixelmonmod.pixelmon.enums.EnumType;

import java.util.List;

import net.minecraft.client.resources.I18n;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraft.world.World;

import ru.RalraRel.PokeHard.PokeHardMod;

public class ItemTeracrystal extends Item {
    private final EnumType type;

    public ItemTeracrystal(String name, EnumType type) {
        this.func_77655_b("teracrystal");
        this.setRegistryName(name);
        this.func_77637_a(CreativeTabs.field_78037_j);
        this.type = type;
    }

    public boolean onLeftClickEntity(ItemStack stack, EntityPlayer player, Entity entity) {
        // On the client world nothing happens and the click is reported as unhandled.
        if (player.field_70170_p.field_72995_K)
            return false;

        if (entity instanceof EntityPixelmon) {
            Pokemon pokemon = ((EntityPixelmon)entity).getPokemonData();
            if (player != pokemon.getOwnerPlayer()) // is not owner
                return false;

            // A Pokémon keeps its first crystal type, so a second crystal is refused and not
            // consumed.
            byte teraType = get(pokemon);
            if (teraType != -1) // has teracrystal
                return false;

            put(pokemon, (byte)type.getIndex());
            player.func_145747_a(new TextComponentTranslation("pokehardmod.terastalizationMessage", pokemon.getTranslatedName(), type.getTranslatedName()));
            stack.func_190918_g(1);
            return true;
        }

        return false;
    }

    /**
     * Returns -1 when either the data compound or the key is missing.
     */
    public static byte get(Pokemon pokemon) {
        NBTTagCompound data = PokeHardMod.getData(pokemon.getPersistentData());
        if (data != null && data.func_74764_b("Terastalization"))
            return data.func_74771_c("Terastalization");
        return -1;
    }

    public static void put(Pokemon pokemon, byte type) {
        // -1 is the "no type" marker, so storing it clears the key instead of writing it.
        if (type == -1)
            remove(pokemon);
        else {
            PokeHardMod.getOrCreateData(pokemon.getPersistentData()).func_74774_a("Terastalization", type);
            PokeHardMod.network.sendDataUpdate(pokemon);
        }
    }

    public static void remove(Pokemon pokemon) {
        NBTTagCompound data = PokeHardMod.getData(pokemon.getPersistentData());
        // With no compound there is nothing stored, so no update is sent.
        if (data != null) {
            data.func_82580_o("Terastalization");
            PokeHardMod.network.sendDataUpdate(pokemon);
        }
    }

    public void func_77624_a(ItemStack stack, World world, List<String> list, ITooltipFlag flag) {
        super.func_77624_a(stack, world, list, flag);
        list.add(I18n.func_135052_a(this.func_77658_a() + ".description", type.getLocalizedName()));
    }

    /**
     * The type's localized name is passed into the name's translation, so all crystals share one
     * key but show different names.
     */
    public String func_77653_i(ItemStack stack) {
        return net.minecraft.util.text.translation.I18n.func_74837_a(this.func_77667_c(stack) + ".name", type.getLocalizedName());
    }

    public int getColor() {
        return type.getColor();
    }
}
