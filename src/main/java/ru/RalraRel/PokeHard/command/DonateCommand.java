/*
 * Chat command that replies to whoever runs it with one text line showing a shop address; the line
 * carries a click action, so clicking it asks the client to open that same address.
 */
package ru.RalraRel.PokeHard.command;

import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandException;
import net.minecraft.command.ICommandSender;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.Style;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.event.ClickEvent;

public class DonateCommand extends CommandBase {

    @Override
    public String func_71517_b() {
        return "donate";
    }

    @Override
    public String func_71518_a(final ICommandSender sender) {
        return "/donate";
    }

    @Override
    public int func_82362_a() {
        return 0;
    }

    @Override
    public void func_184881_a(final MinecraftServer server, final ICommandSender sender, final String[] args) throws CommandException {
        // The shown text and the click target are separate strings, so editing one without the
        // other makes the link open a page other than the one displayed.
        sender.func_145747_a(new TextComponentString("https://shop.example/").func_150255_a(new Style().func_150241_a(new ClickEvent(ClickEvent.Action.OPEN_URL, "https://shop.example/"))));
    }
}
