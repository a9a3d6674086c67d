package ru.RalraRel.PokeHard;

import net.minecraft.item.Item;

/**
 * Общий прокси для сервера и клиента.
 */
public class CommonProxy {

    public void preInit() {}

    public void init() {}

    public void spawnFX(int target, int fx) {}

    public void registerModels(Item itemBlock, int meta, String variant) {}
    
    public void openTopGui(String leaderBoardName, String[] locationOfLeader, int[] scoreOfLeader, boolean addLeadersPrep) {}
}
