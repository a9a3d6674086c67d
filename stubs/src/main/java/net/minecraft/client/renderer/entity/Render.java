// Stand-in for Minecraft 1.12.2's Render (host, not on any registry): base of entity renderers; draws nothing itself
package net.minecraft.client.renderer.entity;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public abstract class Render<T extends Entity>
{
    protected final RenderManager field_76990_c;

    protected Render(RenderManager renderManager)
    {
        field_76990_c = renderManager;
    }

    /**
     * Empty here, while Minecraft's draws the entity's name tag.
     */
    public void func_76986_a(T entity, double x, double y, double z, float entityYaw, float partialTicks) {}

    protected abstract ResourceLocation func_110775_a(T entity);

    public void func_110776_a(ResourceLocation texture)
    {
        field_76990_c.field_78724_e.func_110577_a(texture);
    }

    public FontRenderer func_76983_a()
    {
        return field_76990_c.func_78716_a();
    }
}
