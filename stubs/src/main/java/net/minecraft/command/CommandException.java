// Stand-in for net.minecraft.command.CommandException (host, not on any registry): TODO
package net.minecraft.command;

public class CommandException {
}
