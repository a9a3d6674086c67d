// Stand-in for net.minecraft.command.NumberInvalidException (host, not on any registry): TODO
package net.minecraft.command;

public class NumberInvalidException {
}
