// Stand-in for Forge 1.12.2's PermissionAPI (host, not on any registry): permission nodes looked up in a table of granted nodes per player.
package net.minecraftforge.server.permission;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import net.minecraft.entity.player.EntityPlayer;

public class PermissionAPI {
    private static final Map<UUID, Set<String>> GRANTED = new HashMap<>();

    public static synchronized void grant(UUID player, String node) {
        GRANTED.computeIfAbsent(player, k -> new HashSet<>()).add(node);
    }

    public static synchronized boolean hasPermission(EntityPlayer player, String node) {
        Set<String> nodes = GRANTED.get(player.func_110124_au());
        return nodes != null && nodes.contains(node);
    }
}
