// Stand-in for Pixelmon's PokemonSpec (host, not on any registry): parses "Pikachu lvl:10 s"-style specs; makes and matches Pokémon.
package com.pixelmonmod.pixelmon.api.pokemon;

import com.pixelmonmod.pixelmon.*;
import com.pixelmonmod.pixelmon.entities.pixelmon.EntityPixelmon;
import com.pixelmonmod.pixelmon.entities.pixelmon.stats.Gender;
import com.pixelmonmod.pixelmon.enums.*;

import java.util.*;

import net.minecraft.world.World;

public class PokemonSpec {
    private static final List<String> FLAGS = Arrays.asList("untradeable", "unbreedable", "uncatchable");
    public String name;
    public Integer level, form;
    public Boolean shiny;
    public Gender gender;
    public EnumNature nature;
    public String ability;
    public final List<String> flags = new ArrayList<>();

    public PokemonSpec(String... args) {
        for (String arg : String.join(" ", args).trim().split("\\s+")) {
            int i = arg.indexOf(':');
            String key = (i < 0 ? arg : arg.substring(0, i)).toLowerCase(), value = arg.substring(i + 1);
            switch (key) {
                case "lvl": case "level": level = Integer.parseInt(value); break;
                case "s": case "shiny": shiny = i < 0 || Boolean.parseBoolean(value); break;
                case "f": case "form": form = Integer.parseInt(value); break;
                case "g": case "gender": gender = Gender.getGender(value); break;
                case "n": case "nature": nature = EnumNature.natureFromString(value); break;
                case "ab": case "ability": ability = value; break;
                default:
                    if (FLAGS.contains(key)) flags.add(key);
                    else if (i < 0 && EnumSpecies.hasPokemon(arg)) name = EnumSpecies.getFromNameAnyCase(arg).name;
            }
        }
    }

    public Pokemon create() {
        Pokemon pokemon = Pixelmon.pokemonFactory.create(name == null
                ? EnumSpecies.getFromDex(RandomHelper.getRandomNumberBetween(1, 898)) : EnumSpecies.valueOf(name));
        apply(pokemon);
        pokemon.setHealth(pokemon.getMaxHealth());
        return pokemon;
    }

    public EntityPixelmon create(World world) {
        EntityPixelmon entity = new EntityPixelmon(world);
        entity.setPokemon(create());
        return entity;
    }

    public void apply(Pokemon pokemon) {
        if (level != null) pokemon.setLevel(level);
        if (form != null) pokemon.setForm(form);
        if (shiny != null) pokemon.setShiny(shiny);
        if (gender != null) pokemon.setGender(gender);
        if (nature != null) pokemon.setNature(nature);
        if (ability != null) pokemon.setAbility(ability);
        flags.forEach(pokemon::addSpecFlag);
    }

    public boolean matches(Pokemon pokemon) {
        return (name == null || pokemon.getSpecies().name.equals(name)) && (level == null || pokemon.getLevel() == level)
                && (form == null || pokemon.getForm() == form) && (shiny == null || pokemon.isShiny() == shiny)
                && (gender == null || pokemon.getGender() == gender) && (nature == null || pokemon.getNature() == nature)
                && flags.stream().allMatch(pokemon::hasSpecFlag);
    }
}
