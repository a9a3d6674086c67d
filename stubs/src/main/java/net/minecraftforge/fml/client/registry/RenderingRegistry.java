// Stand-in for Forge 1.12.2's RenderingRegistry (host, not on any registry): render factories per entity class, asked when the render manager is built
package net.minecraftforge.fml.client.registry;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.Entity;

public class RenderingRegistry
{
    private static final Map<Class<? extends Entity>, IRenderFactory<?>> factories = new LinkedHashMap<>();

    public static <T extends Entity> void registerEntityRenderingHandler(Class<T> entityClass, IRenderFactory<? super T> factory)
    {
        factories.put(entityClass, factory);
    }

    public static void loadEntityRenderers(RenderManager manager)
    {
        factories.forEach((c, f) -> manager.field_78729_o.put(c, f.createRenderFor(manager)));
    }
}
