// Stand-in for Pixelmon 8's DualModelFactory (host, not on any registry): two model files, the second drawn with a transparency
package com.pixelmonmod.pixelmon.client.models;

import net.minecraft.util.ResourceLocation;

public class DualModelFactory extends PixelmonSmdFactory
{
    public final ResourceLocation model2;
    public float model2Transparency = 1.0F;

    public DualModelFactory(ResourceLocation model, ResourceLocation model2)
    {
        super(model);
        this.model2 = model2;
    }

    public DualModelFactory setModel2Transparency(float transparency)
    {
        model2Transparency = transparency;
        return this;
    }
}
