// Stand-in for net.minecraft.command.SyntaxErrorException (host, not on any registry): TODO
package net.minecraft.command;

public class SyntaxErrorException {
}
