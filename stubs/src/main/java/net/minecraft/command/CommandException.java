// Stand-in for Minecraft 1.12.2's CommandException (host, not on any registry): a failed command's translation key and arguments.
package net.minecraft.command;

public class CommandException extends Exception {
    private final Object[] errorObjects;

    public CommandException(String message, Object... objects) {
        super(message);
        errorObjects = objects;
    }

    public Object[] getErrorObjects() {
        return errorObjects;
    }
}
