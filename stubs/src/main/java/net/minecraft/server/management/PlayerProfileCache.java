// Stand-in for net.minecraft.server.management.PlayerProfileCache (host, not on any registry): TODO
package net.minecraft.server.management;

public class PlayerProfileCache {
}
