// Stand-in for Minecraft 1.12.2's SyntaxErrorException (host, not on any registry): a command typed with invalid syntax.
package net.minecraft.command;

public class SyntaxErrorException extends CommandException {
    public SyntaxErrorException() {
        this("commands.generic.syntax");
    }

    public SyntaxErrorException(String message, Object... objects) {
        super(message, objects);
    }
}
