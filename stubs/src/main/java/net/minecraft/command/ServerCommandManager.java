// Stand-in for Minecraft 1.12.2's ServerCommandManager (host, not on any registry): the server's command table, with vanilla give.
package net.minecraft.command;

import net.minecraft.server.MinecraftServer;

public class ServerCommandManager extends CommandHandler {
    private final MinecraftServer server;

    public ServerCommandManager(MinecraftServer server) {
        this.server = server;
        func_71560_a(new CommandGive());
    }

    @Override
    protected MinecraftServer getServer() {
        return server;
    }
}
