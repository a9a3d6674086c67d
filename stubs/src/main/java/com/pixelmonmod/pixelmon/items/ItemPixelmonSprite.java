// Stand-in for Pixelmon's ItemPixelmonSprite (host, not on any registry): the photo item of a Pokémon.
package com.pixelmonmod.pixelmon.items;

import com.pixelmonmod.pixelmon.api.pokemon.Pokemon;

import net.minecraft.item.*;
import net.minecraft.nbt.NBTTagCompound;

public class ItemPixelmonSprite extends Item {
    public static final ItemPixelmonSprite PHOTO = new ItemPixelmonSprite();

    private ItemPixelmonSprite() {
        func_77655_b("pixelmon_sprite");
        setRegistryName("pixelmon:pixelmon_sprite");
    }

    public static ItemStack getPhoto(Pokemon pokemon) {
        ItemStack stack = new ItemStack(PHOTO, 1);
        NBTTagCompound tag = new NBTTagCompound();
        tag.func_74778_a("SpriteName", String.format("pixelmon:sprites/%spokemon/%03d%s", pokemon.isShiny() ? "shiny" : "",
                pokemon.getSpecies().getNationalPokedexInteger(), pokemon.getFormEnum().getFormSuffix()));
        stack.setTagCompound(tag);
        return stack;
    }
}
