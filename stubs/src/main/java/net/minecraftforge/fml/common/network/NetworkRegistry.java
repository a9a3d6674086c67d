// Stand-in for Forge 1.12.2's NetworkRegistry (host, not on any registry): makes channels and keeps each mod's GUI handler for openGui.
package net.minecraftforge.fml.common.network;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;

/**
 * Keys GUI handlers by the mod object itself; a GUI lookup for a mod with no handler throws
 * IllegalArgumentException here, whereas Forge returns null.
 */
public enum NetworkRegistry {
    INSTANCE;

    private final Map<String, SimpleNetworkWrapper> channels = new HashMap<>();
    private final Map<Object, IGuiHandler> guiHandlers = new HashMap<>();

    public SimpleNetworkWrapper newSimpleChannel(String name) {
        if (channels.containsKey(name))
            throw new RuntimeException("Channel " + name + " already registered");
        SimpleNetworkWrapper channel = new SimpleNetworkWrapper(name);
        channels.put(name, channel);
        return channel;
    }

    public void registerGuiHandler(Object mod, IGuiHandler handler) {
        guiHandlers.put(mod, handler);
    }

    private IGuiHandler handler(Object mod) {
        IGuiHandler handler = guiHandlers.get(mod);
        if (handler == null)
            throw new IllegalArgumentException("No GUI handler registered for " + mod);
        return handler;
    }

    public Object getServerGuiElement(Object mod, int id, EntityPlayer player, World world, int x, int y, int z) {
        return handler(mod).getServerGuiElement(id, player, world, x, y, z);
    }

    public Object getClientGuiElement(Object mod, int id, EntityPlayer player, World world, int x, int y, int z) {
        return handler(mod).getClientGuiElement(id, player, world, x, y, z);
    }
}
