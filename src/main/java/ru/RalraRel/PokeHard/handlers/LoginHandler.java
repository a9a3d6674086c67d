package ru.RalraRel.PokeHard.handlers;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.GuiConnecting;
import net.minecraftforge.client.event.GuiOpenEvent;
import net.minecraftforge.fml.common.ObfuscationReflectionHelper;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

import ru.RalraRel.PokeHard.auth.PokeHardUserAuthentication;
import ru.RalraRel.PokeHard.client.gui.GuiLogin;

public class LoginHandler {
    private boolean loggedIn = false;

    // Вместо подключения к серверу из аргументов запуска: сначала пароль, GuiLogin сам подключится при успехе
    @SubscribeEvent
    public void onGuiOpen(GuiOpenEvent event) {
        if (loggedIn || !(event.getGui() instanceof GuiConnecting)) return;
        Minecraft mc = Minecraft.func_71410_x();
        PokeHardUserAuthentication auth = new PokeHardUserAuthentication(mc.func_110432_I().func_111285_a());
        String host = ObfuscationReflectionHelper.getPrivateValue(Minecraft.class, mc, "field_71475_ae"); // serverName из аргументов запуска
        int port = ObfuscationReflectionHelper.getPrivateValue(Minecraft.class, mc, "field_71477_af"); // serverPort
        event.setGui(new GuiLogin(host, port, password -> loggedIn = auth.logIn(password)));
    }
}
