// Stand-in for Minecraft 1.12.2's PlayerNotFoundException (host, not on any registry): a command named a player who is not online.
package net.minecraft.command;

public class PlayerNotFoundException extends CommandException {
    public PlayerNotFoundException() {
        this("commands.generic.player.notFound");
    }

    public PlayerNotFoundException(String message, Object... objects) {
        super(message, objects);
    }
}
