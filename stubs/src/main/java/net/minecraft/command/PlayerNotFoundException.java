// Stand-in for net.minecraft.command.PlayerNotFoundException (host, not on any registry): TODO
package net.minecraft.command;

public class PlayerNotFoundException {
}
