// Stand-in for Pixelmon's ChatHandler (host, not on any registry): sends a translated chat message to a player.
package com.pixelmonmod.pixelmon.comm;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.text.TextComponentTranslation;

public class ChatHandler {
    public static void sendChat(EntityPlayer player, String key, Object... args) {
        player.func_145747_a(new TextComponentTranslation(key, args));
    }
}
