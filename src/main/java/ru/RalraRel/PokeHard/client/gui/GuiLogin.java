/*
 * Asks for a password for the account named on screen, then passes it to doLogin when the button
 * is clicked or Enter is pressed. A true result connects to serverName and serverPort; a false one
 * makes the draw pass show a red error line until the next attempt. The inner field draws one
 * asterisk per typed character while keeping the real text.
 */
package ru.RalraRel.PokeHard.client.gui;

import java.io.IOException;
import java.util.function.Function;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.GuiTextField;
import net.minecraftforge.fml.client.FMLClientHandler;

import org.lwjgl.input.Keyboard;

public class GuiLogin extends GuiScreen
{
    private Function<String, Boolean> doLogin;
    private String serverName;
    private int serverPort;
    private GuiPasswordField password;
    private GuiButton login;
    private boolean loginFailed = false;

    public GuiLogin(String serverName, int serverPort, Function<String, Boolean> doLogin)
    {
        super();

        this.serverName = serverName;
        this.serverPort = serverPort;
        this.doLogin = doLogin;
    }

    @Override
    public void func_73866_w_()
    {
        // The field and the button are both 100 wide and centred horizontally; the field spans
        // centre-10 to +10 and the button +15 to +35.
        password = new GuiPasswordField(0, field_146297_k.field_71466_p, field_146294_l / 2 - 50, field_146295_m / 2 - 10, 100, 20);
        login = func_189646_b(new GuiButton(1, field_146294_l / 2 - 50, field_146295_m / 2 + 15, 100, 20, "Войти"));
    }

    @Override
    protected void func_146284_a(GuiButton button)
    {
        if (button == login)
        {
            // Cleared first so an earlier failure message goes away for a new attempt; it is set
            // again only when doLogin returns false.
            loginFailed = false;

            if (doLogin.apply(password.func_146179_b()))
                FMLClientHandler.instance().connectToServerAtStartup(serverName, serverPort);
            else loginFailed = true;
        }
    }

    @Override
    protected void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException
    {
        super.func_73864_a(mouseX, mouseY, mouseButton);
        password.func_146192_a(mouseX, mouseY, mouseButton);
    }

    @Override
    protected void func_73869_a(char typedChar, int keyCode) throws IOException
    {
        super.func_73869_a(typedChar, keyCode);

        // Enter runs the same handler as a click on the button, and the key is still passed on to
        // the field afterwards.
        if (keyCode == Keyboard.KEY_RETURN)
            func_146284_a(login);

        password.func_146201_a(typedChar, keyCode);
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks)
    {
        func_146276_q_();
        field_146297_k.field_71466_p.func_78276_b("Выбранный аккаунт: " + field_146297_k.func_110432_I().func_111285_a(), field_146294_l / 2 - 50, field_146295_m / 2 - 35, 0xffffff);
        func_73732_a(field_146289_q, "Введите пароль", field_146294_l / 2, field_146295_m / 2 - 25, 0xffffff);
        password.func_146194_f();
        super.func_73863_a(mouseX, mouseY, partialTicks);

        // Drawn 35 below centre, right under the login button, whose bottom edge is also at +35.
        if (loginFailed)
            func_73732_a(field_146289_q, "Неверный пароль!", field_146294_l / 2, field_146295_m / 2 + 35, 0xff0000);
    }

    private class GuiPasswordField extends GuiTextField
    {
        public GuiPasswordField(int ID, FontRenderer fontRenderer, int x, int y, int parWidth, int parHeight)
        {
            super(ID, fontRenderer, x, y, parWidth, parHeight);
        }

        @Override
        public void func_146194_f()
        {
            // Swaps in one asterisk per character, draws, then restores the original, so the real
            // password stays in the field for reading and further typing; e.g. "abc" is drawn as
            // "***".
            String originalText = func_146179_b();
            StringBuilder sb = new StringBuilder(originalText.length());

            for (int i = 0; i < originalText.length(); i++)
                sb.append('*');

            func_146180_a(sb.toString());
            super.func_146194_f();
            func_146180_a(originalText);
        }
    }
}
