// Stand-in for net.minecraft.command.CommandBase (host, not on any registry): TODO
package net.minecraft.command;

public class CommandBase {
}
