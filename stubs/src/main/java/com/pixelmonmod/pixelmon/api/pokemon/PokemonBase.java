// Stand-in for Pixelmon's PokemonBase (host, not on any registry): species, form, shininess, gender (dsGender).
package com.pixelmonmod.pixelmon.api.pokemon;

import com.pixelmonmod.pixelmon.entities.pixelmon.stats.Gender;
import com.pixelmonmod.pixelmon.enums.EnumSpecies;
import com.pixelmonmod.pixelmon.util.DataSync;

public class PokemonBase {
    protected EnumSpecies species;
    protected byte form = -1;
    protected boolean shiny;
    protected DataSync<Byte> dsGender = new DataSync<>(Gender.None.getForm());

    public EnumSpecies getSpecies() {
        return species;
    }

    public int getForm() {
        return form;
    }

    public Gender getGender() {
        return Gender.values()[dsGender.get()];
    }

    public boolean isShiny() {
        return shiny;
    }
}
