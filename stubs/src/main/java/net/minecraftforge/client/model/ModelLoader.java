// Stand-in for Forge 1.12.2's ModelLoader (host, not on any registry): item model registration; reports once a model file missing from the class path
package net.minecraftforge.client.model;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;

public class ModelLoader
{
    private static final Set<String> missing = new HashSet<>();

    public static void setCustomModelResourceLocation(Item item, int metadata, ModelResourceLocation model)
    {
        String file = model.getNamespace() + ":models/item/" + model.getPath() + ".json";
        if (ModelLoader.class.getResource("/assets/" + model.getNamespace() + "/models/item/" + model.getPath() + ".json") == null && missing.add(file))
            System.out.println("[models] missing " + file);
    }
}
