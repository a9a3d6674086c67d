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
}
