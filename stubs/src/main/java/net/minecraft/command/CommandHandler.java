// Stand-in for Minecraft 1.12.2's CommandHandler (host, not on any registry): command table by name and alias; runs lines, reports failures in red.
package net.minecraft.command;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.Style;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraft.util.text.TextFormatting;

public abstract class CommandHandler implements ICommandManager {
    private final Map<String, ICommand> commandMap = new HashMap<>();

    protected abstract MinecraftServer getServer();

    public ICommand func_71560_a(ICommand command) {
        commandMap.put(command.func_71517_b(), command);
        for (String alias : command.getAliases())
            commandMap.putIfAbsent(alias, command);
        return command;
    }

    /**
     * Posts no Forge CommandEvent and expands no selectors, unlike Forge's Minecraft, which lets
     * an event handler cancel the command and runs it once for each player a selector matches.
     */
    @Override
    public int func_71556_a(ICommandSender sender, String line) {
        line = line.trim();
        if (line.startsWith("/"))
            line = line.substring(1);
        String[] words = line.split(" ");
        String name = words[0].substring(words[0].indexOf(':') + 1);
        String[] args = Arrays.copyOfRange(words, 1, words.length);
        ICommand command = commandMap.get(name);
        if (command == null) {
            error(sender, new TextComponentTranslation("commands.generic.notFound"));
        } else if (!command.checkPermission(getServer(), sender)) {
            error(sender, new TextComponentTranslation("commands.generic.permission"));
        } else {
            try {
                command.func_184881_a(getServer(), sender, args);
                return 1;
            } catch (WrongUsageException e) {
                error(sender, new TextComponentTranslation("commands.generic.usage", new TextComponentTranslation(e.getMessage(), e.getErrorObjects())));
            } catch (CommandException e) {
                error(sender, new TextComponentTranslation(e.getMessage(), e.getErrorObjects()));
            } catch (Throwable t) {
                error(sender, new TextComponentTranslation("commands.generic.exception"));
                System.err.println("Couldn't process command: " + line);
                t.printStackTrace();
            }
        }
        return 0;
    }

    private static void error(ICommandSender sender, ITextComponent message) {
        sender.func_145747_a(message.func_150255_a(new Style().func_150238_a(TextFormatting.RED)));
    }
}
