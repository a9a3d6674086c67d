/*
 * Draws a 256x215 leaderboard panel with a background chosen by type, then lists the player names
 * and their scores. When rewardsReady is set, a 5x5 claim marker is drawn at offset (189, 98). A
 * left click inside the marker clears the flag and sends a CollectRewardsMessage carrying type to
 * the server, so the marker goes away on the client at once.
 */
package ru.RalraRel.PokeHard.client.gui;

import java.io.IOException;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.util.ResourceLocation;

import ru.RalraRel.PokeHard.PokeHardMod;
import ru.RalraRel.PokeHard.network.messages.CollectRewardsMessage;

public class GuiTop extends GuiScreen
{
    private final ResourceLocation DEX = new ResourceLocation("pokehardmod", "textures/gui/top/dex.png");
    private final ResourceLocation TOURNAMENT = new ResourceLocation("pokehardmod", "textures/gui/top/tournament.png");
    private final ResourceLocation GRIND = new ResourceLocation("pokehardmod", "textures/gui/top/grind.png");
    private final ResourceLocation POKESHOW = new ResourceLocation("pokehardmod", "textures/gui/top/pokeshow.png");
    private final ResourceLocation PVP = new ResourceLocation("pokehardmod", "textures/gui/top/pvp.png");
    private final ResourceLocation CLOSE = new ResourceLocation("pokehardmod", "textures/gui/top/close.png");
    private final ResourceLocation CLAIM = new ResourceLocation("pokehardmod", "textures/gui/top/claim.png");

    private String type;
    private ResourceLocation background;
    private String[] topPlayers;
    private int[] scores;
    private boolean rewardsReady;

    public GuiTop(String type, String[] topPlayers, int[] scores, boolean rewardsReady)
    {
        this.type = type;

        // A type other than these five leaves background null.
        switch (type)
        {
            case "dex":
                background = DEX;
                break;
            case "tournament":
                background = TOURNAMENT;
                break;
            case "grind":
                background = GRIND;
                break;
            case "pokeshow":
                background = POKESHOW;
                break;
            case "pvp":
                background = PVP;
                break;
        }

        this.topPlayers = topPlayers;
        this.scores = scores;
        this.rewardsReady = rewardsReady;
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks)
    {
        super.func_73863_a(mouseX, mouseY, partialTicks);
        // Centres the panel; e.g. a 480x320 screen gives x = 240 - 128 = 112 and y = 160 - 107 =
        // 53, since 215 / 2 truncates to 107.
        int x = field_146294_l / 2 - 256 / 2;
        int y = field_146295_m / 2 - 215 / 2;
        field_146297_k.field_71446_o.func_110577_a(background);
        func_152125_a(x, y, 0, 0, 1, 1, 256, 215, 1, 1);

        if (rewardsReady)
        {
            field_146297_k.field_71446_o.func_110577_a(CLAIM);
            func_152125_a(x + 189, y + 98, 0, 0, 1, 1, 5, 5, 1, 1);
        }

        // max holds an absolute screen x where a name ends, so the scores form one column 5 pixels
        // to its right; with no names it stays 0 and the scores start at x = 5. scores[i] is
        // paired with topPlayers[i] by row, and the final line reads the last entry, so scores
        // needs at least one entry.
        int max = 0;

        // remember where the longest name ends
        for (int i = 0; i < topPlayers.length; i++)
        {
            // Rows are 15 pixels apart, starting 42 below the top of the panel.
            int len = field_146289_q.func_78276_b(topPlayers[i], x + 76, y + 42 + 15 * i, 0xffffff00);

            if (len > max)
                max = len;
        }

        // scores are drawn right after the longest name
        for (int i = 0; i < scores.length - 1; i++)
            field_146289_q.func_78276_b(String.valueOf(scores[i]), max + 5, y + 42 + 15 * i, 0xffffff00);

        // the last score is drawn at the bottom
        field_146289_q.func_78276_b(String.valueOf(scores[scores.length - 1]), field_146294_l / 2, y + 185, 0xffffff00);
    }

    @Override
    protected void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException
    {
        // Repeats the draw-time placement: the panel origin plus (189, 98), with inclusive bounds
        // 5 pixels wide and high, left button only.
        if (rewardsReady && mouseButton == 0 && mouseX >= field_146294_l / 2 - 256 / 2 + 189 && mouseX <= field_146294_l / 2 - 256 / 2 + 189 + 5
                && mouseY >= field_146295_m / 2 - 215 / 2 + 98 && mouseY <= field_146295_m / 2 - 215 / 2 + 98 + 5)
        {
            // Cleared before sending so that later clicks send no second request from this screen.
            rewardsReady = false;
            PokeHardMod.network.sendToServer(new CollectRewardsMessage(type));
        }
    }
}
