package ru.RalraRel.PokeHard.handlers;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.GuiConnecting;
import net.minecraft.client.multiplayer.ServerAddress;
import net.minecraftforge.client.event.GuiOpenEvent;
import net.minecraftforge.fml.common.ObfuscationReflectionHelper;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

import ru.RalraRel.PokeHard.auth.PokeHardUserAuthentication;
import ru.RalraRel.PokeHard.client.gui.GuiLogin;

/**
 * Puts a password screen in front of every server connection until one login has succeeded.
 */
public class LoginHandler {
    private boolean loggedIn = false;

    // Вместо подключения к серверу (из списка серверов или из аргументов запуска): сначала пароль, GuiLogin сам подключится при успехе
    @SubscribeEvent
    public void onGuiOpen(GuiOpenEvent event) {
        // Once loggedIn is true, the GuiConnecting that GuiLogin opens passes through; otherwise
        // it would be replaced again.
        if (loggedIn || !(event.getGui() instanceof GuiConnecting)) return;
        Minecraft mc = Minecraft.func_71410_x();
        PokeHardUserAuthentication auth = new PokeHardUserAuthentication(mc.func_110432_I().func_111285_a());
        String host = ObfuscationReflectionHelper.getPrivateValue(Minecraft.class, mc, "field_71475_ae"); // serverName из аргументов запуска
        int port = ObfuscationReflectionHelper.getPrivateValue(Minecraft.class, mc, "field_71477_af"); // serverPort
        if (mc.func_147104_D() != null) { // a server of the multiplayer screen: GuiConnecting made it the current one
            ServerAddress address = ServerAddress.func_78860_a(mc.func_147104_D().field_78845_b);
            host = address.func_78861_a();
            port = address.func_78864_b();
        }
        // loggedIn takes the result of the attempt, so a wrong password leaves the next connection
        // intercepted again.
        event.setGui(new GuiLogin(host, port, password -> loggedIn = auth.logIn(password)));
    }
}
