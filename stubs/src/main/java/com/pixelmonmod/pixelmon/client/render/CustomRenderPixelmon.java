// Stand-in for Pixelmon 8's CustomRenderPixelmon (host, not on any registry): plain renderer of Pokemon entities, draws nothing
package com.pixelmonmod.pixelmon.client.render;

import com.pixelmonmod.pixelmon.entities.pixelmon.EntityPixelmon;

import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.ResourceLocation;

public class CustomRenderPixelmon extends Render<EntityPixelmon>
{
    public CustomRenderPixelmon(RenderManager manager)
    {
        super(manager);
    }

    @Override
    protected ResourceLocation func_110775_a(EntityPixelmon entity)
    {
        // The texture is null here, while Pixelmon's renderer gives the Pokémon's texture.
        return null;
    }
}
