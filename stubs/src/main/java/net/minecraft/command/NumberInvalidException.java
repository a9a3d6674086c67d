// Stand-in for Minecraft 1.12.2's NumberInvalidException (host, not on any registry): a command argument that is no valid number.
package net.minecraft.command;

public class NumberInvalidException extends CommandException {
    public NumberInvalidException() {
        this("commands.generic.num.invalid");
    }

    public NumberInvalidException(String message, Object... objects) {
        super(message, objects);
    }
}
