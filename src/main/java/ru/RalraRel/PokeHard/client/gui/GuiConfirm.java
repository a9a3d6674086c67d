/*
 * Shows a yes/no dialog whose buttons each return to the parent screen and run the matching
 * callback. The shared runned flag lets the fallback in func_146281_b run onCancel only when
 * neither button has already run one.
 */
package ru.RalraRel.PokeHard.client.gui;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.resources.I18n;

public class GuiConfirm extends GuiScreen
{
    private GuiScreen parent;
    private Runnable onConfirm;
    private Runnable onCancel;

    private boolean runned;

    public GuiConfirm(GuiScreen parent, Runnable onConfirm, Runnable onCancel)
    {
        this.parent = parent;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
    }

    @Override
    public void func_73866_w_()
    {
        // Two 100-wide buttons with a 10-pixel gap span 210 pixels, so w centres the pair; e.g.
        // width 430 gives w = 110 and buttons at x 110 and 220.
        int w = (field_146294_l - 210) / 2;
        int h = field_146295_m / 2;

        func_189646_b(new GuiButton(0, w, h, 100, 20, I18n.func_135052_a("gui.yes")));
        func_189646_b(new GuiButton(1, w + 110, h, 100, 20, I18n.func_135052_a("gui.no")));
    }

    @Override
    protected void func_146284_a(GuiButton button)
    {
        if (button.field_146127_k == 0)
        {
            // Set before the screen switch, so the func_146281_b fallback finds it set if reached
            // during the switch and does not also run onCancel.
            runned = true;
            field_146297_k.func_147108_a(parent);
            onConfirm.run();
        }
        else if (button.field_146127_k == 1)
        {
            runned = true;
            field_146297_k.func_147108_a(parent);
            onCancel.run();
        }
    }

    public void func_146281_b()
    {
        if (!runned)
        {
            runned = true;
            field_146297_k.func_147108_a(parent);
            onCancel.run();
        }
    }
}
