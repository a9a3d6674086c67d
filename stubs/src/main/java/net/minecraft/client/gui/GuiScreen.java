// Stand-in for Minecraft 1.12.2's GuiScreen (host, not on any registry): a screen with buttons; clicks press the button under the mouse, Escape closes it
package net.minecraft.client.gui;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;

public class GuiScreen extends Gui
{
    public Minecraft field_146297_k;
    public int field_146294_l, field_146295_m;
    public FontRenderer field_146289_q;
    public final List<GuiButton> field_146292_n = new ArrayList<>();

    public void func_146280_a(Minecraft mc, int width, int height)
    {
        field_146297_k = mc;
        field_146289_q = mc.field_71466_p;
        field_146294_l = width;
        field_146295_m = height;
        field_146292_n.clear();
        func_73866_w_();
    }

    public void func_73866_w_() {}

    public void func_73863_a(int mouseX, int mouseY, float partialTicks)
    {
        for (GuiButton button : field_146292_n)
            button.func_191745_a(field_146297_k, mouseX, mouseY, partialTicks);
    }

    /**
     * Empty here, unlike Minecraft, which draws the background behind the screen.
     */
    public void func_146276_q_() {}

    protected <T extends GuiButton> T func_189646_b(T button)
    {
        field_146292_n.add(button);
        return button;
    }

    protected void func_146284_a(GuiButton button) throws IOException {}

    /**
     * Calls the button handler directly, unlike Minecraft, which also plays the press sound and
     * posts Forge's cancelable action events around it.
     */
    protected void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException
    {
        if (mouseButton == 0)
            for (int i = 0; i < field_146292_n.size(); i++)
                if (field_146292_n.get(i).func_146116_c(field_146297_k, mouseX, mouseY))
                    func_146284_a(field_146292_n.get(i));
    }

    protected void func_73869_a(char typedChar, int keyCode) throws IOException
    {
        if (keyCode == 1)
            field_146297_k.func_147108_a(null);
    }

    public void func_146281_b() {}

    public void mouseInput(int mouseX, int mouseY)
    {
        try
        {
            func_73864_a(mouseX, mouseY, 0);
        }
        catch (IOException e)
        {
            throw new UncheckedIOException(e);
        }
    }

    public void keyboardInput(char typedChar, int keyCode)
    {
        try
        {
            func_73869_a(typedChar, keyCode);
        }
        catch (IOException e)
        {
            throw new UncheckedIOException(e);
        }
    }
}
