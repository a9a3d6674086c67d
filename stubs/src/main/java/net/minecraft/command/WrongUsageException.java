// Stand-in for net.minecraft.command.WrongUsageException (host, not on any registry): TODO
package net.minecraft.command;

public class WrongUsageException {
}
