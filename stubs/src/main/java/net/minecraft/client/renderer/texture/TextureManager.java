// Stand-in for Minecraft 1.12.2's TextureManager (host, not on any registry): binds textures, reporting once one missing from the class path
package net.minecraft.client.renderer.texture;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.util.ResourceLocation;

public class TextureManager
{
    private final Set<ResourceLocation> missing = new HashSet<>();
    public ResourceLocation bound;

    public void func_110577_a(ResourceLocation resource)
    {
        bound = resource;
        if (TextureManager.class.getResource("/assets/" + resource.getNamespace() + "/" + resource.getPath()) == null && missing.add(resource))
            System.out.println("[textures] missing " + resource);
    }
}
