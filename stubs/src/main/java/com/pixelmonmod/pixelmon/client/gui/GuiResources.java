// Stand-in for Pixelmon 8's GuiResources (host, not on any registry): the sprite path of a Pokemon's look
package com.pixelmonmod.pixelmon.client.gui;

import com.pixelmonmod.pixelmon.entities.pixelmon.stats.Gender;
import com.pixelmonmod.pixelmon.enums.EnumSpecies;

public class GuiResources
{
    public static String getSpritePath(EnumSpecies species, int form, Gender gender, String customTexture, boolean shiny)
    {
        String folder = customTexture != null && !customTexture.isEmpty() ? "custom-" + customTexture + "/" : shiny ? "shinypokemon/" : "pokemon/";
        return "sprites/" + folder + String.format("%03d", species.getNationalPokedexInteger()) + species.getFormEnum(form).getFormSuffix();
    }
}
