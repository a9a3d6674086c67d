// Stand-in for Pixelmon's EntityPixelmon (host, not on any registry): a Pokémon in the world, linked to its Pokemon.
package com.pixelmonmod.pixelmon.entities.pixelmon;

import com.pixelmonmod.pixelmon.api.pokemon.Pokemon;
import com.pixelmonmod.pixelmon.battles.controller.participants.PixelmonWrapper;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

public class EntityPixelmon extends EntityLivingBase {
    public enum SpawnLocationType { Land, Air, Water }

    public boolean canDespawn = true;
    private Pokemon pokemon;
    private PixelmonWrapper wrapper;
    private SpawnLocationType spawnLocation = SpawnLocationType.Land;

    public EntityPixelmon(World world) {
        super(world);
    }

    public Pokemon getPokemonData() {
        return pokemon;
    }

    public void setPokemon(Pokemon pokemon) {
        this.pokemon = pokemon;
        pokemon.setPixelmon(this);
    }

    public void setPixelmonWrapper(PixelmonWrapper wrapper) {
        this.wrapper = wrapper;
    }

    public SpawnLocationType getDefaultSpawnLocation() {
        return SpawnLocationType.Land;
    }

    public void setSpawnLocation(SpawnLocationType location) {
        spawnLocation = location;
    }

    public String func_70005_c_() {
        return pokemon == null ? "Pixelmon" : pokemon.getDisplayName();
    }

    public void retrieve() {
        if (pokemon != null && pokemon.getPixelmonIfExists() == this) pokemon.setPixelmon(null);
        func_70106_y();
    }
}
