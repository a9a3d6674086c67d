// Stand-in for Pixelmon's CalcPriority (host, not on any registry): orders battling Pokémon by their staged Speed, fastest first.
package com.pixelmonmod.pixelmon.battles.controller;

import com.pixelmonmod.pixelmon.battles.controller.participants.PixelmonWrapper;
import com.pixelmonmod.pixelmon.entities.pixelmon.stats.StatsType;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class CalcPriority {
    public static ArrayList<PixelmonWrapper> getTurnOrder(List<PixelmonWrapper> pokemon) {
        ArrayList<PixelmonWrapper> order = new ArrayList<>(pokemon);
        order.sort(Comparator.comparingInt((PixelmonWrapper pw) -> -pw.getBattleStats().getStatWithMod(StatsType.Speed)));
        return order;
    }
}
