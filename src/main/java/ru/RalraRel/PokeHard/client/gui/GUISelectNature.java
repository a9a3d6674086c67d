/*
 * Lists every nature as a button, asks for confirmation on a click, then sends the chosen nature
 * index with the Pokemon's box and slot to the server.
 */
package ru.RalraRel.PokeHard.client.gui;

import com.pixelmonmod.pixelmon.api.pokemon.Pokemon;
import com.pixelmonmod.pixelmon.api.storage.StoragePosition;
import com.pixelmonmod.pixelmon.enums.EnumNature;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;

import ru.RalraRel.PokeHard.PokeHardMod;
import ru.RalraRel.PokeHard.network.messages.SelectNatureMessage;

public class GUISelectNature extends GuiScreen
{
    private Pokemon pokemon;
    EnumNature[] natures = EnumNature.values();

    public GUISelectNature(Pokemon pokemon)
    {
        this.pokemon = pokemon;
    }

    @Override
    public void func_73866_w_()
    {
        // Centers a 320-wide grid: three 100-wide columns spaced 110 apart. For example, i = 4
        // sits at x = w + 110, y = 50.
        int w = (field_146294_l - 320) / 2;

        for (int i = 0; i < natures.length; i++)
            func_189646_b(new GuiButton(i, w + (i % 3) * 110, (i / 3) * 25 + 25, 100, 20, natures[i].getLocalizedName()));
    }

    @Override
    protected void func_146284_a(GuiButton button)
    {
        StoragePosition position = pokemon.getPosition();
        int id = button.field_146127_k;

        // A Pokemon with no storage position ignores the click.
        if (position != null)
        {
            field_146297_k.func_147108_a(new GuiConfirm(this, () ->
            {
                PokeHardMod.network.sendToServer(new SelectNatureMessage(position.box, position.order, id));
                // Confirming or cancelling both close every screen rather than returning to this
                // one.
                field_146297_k.func_147108_a(null);
            }, () -> field_146297_k.func_147108_a(null)));
        }
    }
}
