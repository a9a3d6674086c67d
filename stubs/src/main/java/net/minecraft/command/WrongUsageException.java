// Stand-in for Minecraft 1.12.2's WrongUsageException (host, not on any registry): a command used wrongly; the message is its usage.
package net.minecraft.command;

public class WrongUsageException extends SyntaxErrorException {
    public WrongUsageException(String message, Object... objects) {
        super(message, objects);
    }
}
