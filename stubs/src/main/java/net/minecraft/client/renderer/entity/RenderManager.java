// Stand-in for Minecraft 1.12.2's RenderManager (host, not on any registry): the renderer of each entity class, filled from the rendering registry when built
package net.minecraft.client.renderer.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.settings.GameSettings;
import net.minecraft.entity.Entity;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

public class RenderManager
{
    public final Map<Class<? extends Entity>, Render<? extends Entity>> field_78729_o = new HashMap<>();
    public final TextureManager field_78724_e;
    public GameSettings field_78733_k;
    public float field_78735_i, field_78732_j;
    private final FontRenderer font;

    public RenderManager(TextureManager textures, FontRenderer font, GameSettings options)
    {
        field_78724_e = textures;
        this.font = font;
        field_78733_k = options;
        RenderingRegistry.loadEntityRenderers(this);
    }

    public FontRenderer func_78716_a()
    {
        return font;
    }

    // getEntityRenderObject: the renderer of the entity's class or its nearest superclass
    @SuppressWarnings("unchecked")
    public <T extends Entity> Render<T> func_78713_a(Entity entity)
    {
        Render<? extends Entity> render = null;
        for (Class<?> c = entity.getClass(); render == null && c != null; c = c.getSuperclass())
            render = field_78729_o.get(c);
        return (Render<T>) render;
    }

    // renderEntityStatic: draws one entity of the frame
    public void func_188388_a(Entity entity, float partialTicks, boolean debug)
    {
        Render<Entity> render = func_78713_a(entity);
        if (render != null)
            render.func_76986_a(entity, entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, 0, partialTicks);
    }
}
