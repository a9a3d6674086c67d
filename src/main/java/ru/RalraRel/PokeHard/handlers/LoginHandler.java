package ru.RalraRel.PokeHard.handlers;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.GuiConnecting;
import net.minecraftforge.client.event.GuiOpenEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

import ru.RalraRel.PokeHard.auth.PokeHardUserAuthentication;
import ru.RalraRel.PokeHard.client.gui.GuiLogin;

public class LoginHandler {
    private boolean loggedIn = false;

    // Вместо подключения к серверу из аргументов запуска: сначала пароль, GuiLogin сам подключится при успехе
    @SubscribeEvent
    public void onGuiOpen(GuiOpenEvent event) {
        if (loggedIn || !(event.getGui() instanceof GuiConnecting)) return;
        GuiConnecting connecting = (GuiConnecting) event.getGui();
        PokeHardUserAuthentication auth = new PokeHardUserAuthentication(Minecraft.func_71410_x().func_110432_I().func_111285_a());
        event.setGui(new GuiLogin(connecting.host, connecting.port, password -> loggedIn = auth.logIn(password)));
    }
}
