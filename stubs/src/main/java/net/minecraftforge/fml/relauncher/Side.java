// Stand-in for Forge 1.12.2's Side (host, not on any registry): the logical side, client or server.
package net.minecraftforge.fml.relauncher;

public enum Side {
    CLIENT, SERVER
}
