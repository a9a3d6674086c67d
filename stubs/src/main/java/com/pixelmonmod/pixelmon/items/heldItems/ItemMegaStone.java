// Stand-in for Pixelmon's ItemMegaStone (host, not on any registry): a mega stone with its allowedForms; Pixelmon registers a few (pixelmon:charizardite_x ...).
package com.pixelmonmod.pixelmon.items.heldItems;

import com.pixelmonmod.pixelmon.entities.npcs.registry.DropItemRegistry;
import com.pixelmonmod.pixelmon.enums.heldItems.EnumHeldItems;
import com.pixelmonmod.pixelmon.items.ItemHeld;

import java.util.*;

import net.minecraft.item.Item;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class ItemMegaStone extends ItemHeld {
    private final List<Integer> allowedForms = new ArrayList<>();

    public ItemMegaStone(String itemName, int form) {
        super(EnumHeldItems.megaStone, itemName);
        allowedForms.add(form);
    }

    @SubscribeEvent
    public static void registerItems(RegistryEvent.Register<Item> event) {
        for (String stone : new String[] {"venusaurite:1", "charizardite_x:1", "charizardite_y:2", "blastoisinite:1", "mewtwonite_x:1", "mewtwonite_y:2", "tyranitarite:1"})
            event.getRegistry().register(new ItemMegaStone(stone.split(":")[0], Integer.parseInt(stone.split(":")[1])).setRegistryName("pixelmon:" + stone.split(":")[0]));
        event.getRegistry().register(new Item().func_77655_b("potion").setRegistryName("pixelmon:potion"));
        DropItemRegistry.registerDropItems(); // the drop tables name these items
    }
}
