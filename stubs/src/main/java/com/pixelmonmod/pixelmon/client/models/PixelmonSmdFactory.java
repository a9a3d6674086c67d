// Stand-in for Pixelmon 8's PixelmonSmdFactory (host, not on any registry): names the model file of a Pokemon form
package com.pixelmonmod.pixelmon.client.models;

import net.minecraft.util.ResourceLocation;

public class PixelmonSmdFactory
{
    public final ResourceLocation model;

    public PixelmonSmdFactory(ResourceLocation model)
    {
        this.model = model;
    }
}
