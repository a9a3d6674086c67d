// Stand-in for net.minecraft.command.ICommandSender (host, not on any registry): TODO
package net.minecraft.command;

public interface ICommandSender {
}
