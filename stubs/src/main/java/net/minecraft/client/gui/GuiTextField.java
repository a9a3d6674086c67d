// Stand-in for Minecraft 1.12.2's GuiTextField (host, not on any registry): a text box focused by a click, edited by typed keys, printed when drawn
package net.minecraft.client.gui;

public class GuiTextField extends Gui
{
    private final int id, x, y, width, height;
    private String text = "";
    private boolean focused;

    public GuiTextField(int id, FontRenderer font, int x, int y, int width, int height)
    {
        this.id = id;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public String func_146179_b()
    {
        return text;
    }

    public void func_146180_a(String text)
    {
        this.text = text.length() > 32 ? text.substring(0, 32) : text;
    }

    public boolean func_146192_a(int mouseX, int mouseY, int mouseButton)
    {
        focused = mouseX >= x && mouseX < x + width && mouseY >= y && mouseY < y + height;
        return focused && mouseButton == 0;
    }

    /**
     * Minecraft's field edits at a cursor and handles arrow keys, selection, copy and paste; here
     * backspace drops only the last character and typed characters are appended.
     */
    public boolean func_146201_a(char typedChar, int keyCode)
    {
        if (!focused)
            return false;
        if (keyCode == 14)
            text = text.isEmpty() ? text : text.substring(0, text.length() - 1);
        else if (typedChar >= ' ' && typedChar != 127 && typedChar != '\u00a7')
            func_146180_a(text + typedChar);
        else
            return false;
        return true;
    }

    public void func_146194_f()
    {
        System.out.println("  field " + id + " at " + x + "," + y + " " + width + "x" + height + ": " + text + (focused ? "_" : ""));
    }
}
