// Stand-in for Minecraft 1.12.2's MinecraftServer (host, not on any registry): the overworld, player list, profile cache, command manager and console.
package net.minecraft.server;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.mojang.authlib.GameProfile;

import java.io.File;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import net.minecraft.command.ICommandManager;
import net.minecraft.command.ICommandSender;
import net.minecraft.command.ServerCommandManager;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.management.PlayerList;
import net.minecraft.server.management.PlayerProfileCache;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;

public class MinecraftServer implements ICommandSender {
    public World[] worlds;
    public final Set<UUID> ops = new HashSet<>();
    private final PlayerList playerList = new PlayerList(this);
    private final PlayerProfileCache profileCache;
    private final ServerCommandManager commandManager = new ServerCommandManager(this);

    public MinecraftServer(File runDir) {
        profileCache = new PlayerProfileCache(new File(runDir, "usercache.json"));
        worlds = new World[] { new World(this, new File(runDir, "world")) };
    }

    // addScheduledTask: the console thread is the server thread, so the task runs now
    public ListenableFuture<Object> func_152344_a(Runnable task) {
        task.run();
        return Futures.immediateFuture(null);
    }

    public PlayerList func_184103_al() {
        return playerList;
    }

    public ICommandManager func_71187_D() {
        return commandManager;
    }

    public PlayerProfileCache func_152358_ax() {
        return profileCache;
    }

    public EntityPlayerMP addPlayer(String name) {
        // Each player gets the offline-mode UUID of its name; an online-mode Minecraft server uses
        // the account's UUID instead.
        GameProfile profile = new GameProfile(PlayerProfileCache.offlineUUID(name), name);
        profileCache.addEntry(profile);
        EntityPlayerMP player = new EntityPlayerMP(this, worlds[0], profile);
        player.func_70107_b(0.5, 64, 0.5);
        worlds[0].func_72838_d(player);
        playerList.add(player);
        return player;
    }

    public void op(String name) {
        GameProfile profile = profileCache.func_152655_a(name);
        ops.add(profile != null ? profile.getId() : PlayerProfileCache.offlineUUID(name));
        System.out.println("Made " + name + " a server operator");
    }

    @Override
    public String func_70005_c_() {
        return "Server";
    }

    @Override
    public void func_145747_a(ITextComponent component) {
        System.out.println(component.getUnformattedText());
    }

    @Override
    public boolean canUseCommand(int permLevel, String commandName) {
        return true;
    }
}
