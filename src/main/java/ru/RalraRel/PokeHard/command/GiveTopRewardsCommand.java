/*
 * Registers a server command that takes no arguments and, when run, hands control straight to
 * TopManager.addRewards.
 */
package ru.RalraRel.PokeHard.command;

import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandException;
import net.minecraft.command.ICommandSender;
import net.minecraft.server.MinecraftServer;

import ru.RalraRel.PokeHard.data.TopManager;

public class GiveTopRewardsCommand extends CommandBase {
    @Override
    public String func_71517_b() {
        return "givetoprewards";
    }

    @Override
    public String func_71518_a(ICommandSender sender) {
        return "givetoprewards";
    }

    @Override
    public void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) throws CommandException {
        // Any arguments are ignored, and this method sends the sender no feedback of its own.
        TopManager.addRewards();
    }
}
