package ru.RalraRel.PokeHard.handlers;

import net.minecraft.client.Minecraft;

import ru.RalraRel.PokeHard.auth.PokeHardUserAuthentication;
import ru.RalraRel.PokeHard.client.gui.GuiLogin;

public class LoginHandler {
    // Вместо подключения к серверу из аргументов запуска: сначала пароль, GuiLogin сам подключится при успехе
    public static void beforeConnect(String host, int port) {
        Minecraft mc = Minecraft.func_71410_x();
        PokeHardUserAuthentication auth = new PokeHardUserAuthentication(mc.func_110432_I().func_111285_a());
        mc.func_147108_a(new GuiLogin(host, port, auth::logIn));
    }
}
