/*
 * Server-side proxy whose setup, effect, item model and top-list screen hooks are all empty, so
 * calling them does nothing.
 */
package ru.RalraRel.PokeHard;

import net.minecraft.item.Item;

/**
 * Общий прокси для сервера и клиента.
 */
public class CommonProxy {

    public void preInit() {}

    public void init() {}

    public void spawnFX(int targetID, int color) {}

    public void registerModels(Item item, int meta, String variant) {}
    
    public void openTopGui(String type, String[] topPlayers, int[] scores, boolean rewardsReady) {}
}
