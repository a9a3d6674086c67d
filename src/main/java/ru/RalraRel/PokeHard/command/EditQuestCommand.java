/*
 * Command that takes a JSON object from its arguments, strips its "name" field and stores the rest
 * through Config.addQuest under that name.
 */
package ru.RalraRel.PokeHard.command;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;

import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandException;
import net.minecraft.command.ICommandSender;
import net.minecraft.command.SyntaxErrorException;
import net.minecraft.server.MinecraftServer;

import ru.RalraRel.PokeHard.config.Config;

public class EditQuestCommand extends CommandBase {
    @Override
    public String func_71517_b() {
        return "editquest";
    }

    @Override
    public String func_71518_a(final ICommandSender sender) {
        return "/editquest <json>";
    }

    @Override
    public void func_184881_a(final MinecraftServer server, final ICommandSender sender, final String[] args) throws CommandException {
        String s = "";
        // The arguments are joined again with single spaces, so JSON that was split across words
        // is put back together; a trailing space is left at the end.
        for (String arg : args)
            s += arg + ' ';
        JsonObject json;
        String name;
        try {
            // No arguments parse to a JSON null and any non-object fails the cast; both cases,
            // like a name that cannot be read as a string, end as a syntax error.
            json = (JsonObject) new JsonParser().parse(s);
            JsonElement nameElement = json.remove("name");
            name = nameElement == null ? null : nameElement.getAsString();
        } catch (JsonSyntaxException | ClassCastException | IllegalStateException | UnsupportedOperationException e) {
            throw new SyntaxErrorException();
        }
        // A missing name key is rejected too. For example, {"name":"q1","reward":5} stores
        // {"reward":5} under q1.
        if (name == null) throw new SyntaxErrorException();
        Config.addQuest(name, json.toString());
    }
}
