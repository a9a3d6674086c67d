// Stand-in for Minecraft 1.12.2's Minecraft client (host, not on any registry): the JVM's one client; shows screens as text and feeds them clicks and keys
package net.minecraft.client;

import net.minecraftforge.client.event.GuiOpenEvent;
import net.minecraftforge.common.MinecraftForge;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.File;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.multiplayer.ServerData;
import net.minecraft.client.renderer.color.ItemColors;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.settings.GameSettings;
import net.minecraft.util.Session;
import net.minecraft.world.World;

public class Minecraft
{
    private static Minecraft instance;

    public final File field_71412_D;
    public World field_71441_e;
    public final TextureManager field_71446_o = new TextureManager();
    public final FontRenderer field_71466_p = new FontRenderer();
    public final GameSettings field_71474_y = new GameSettings();
    public GuiScreen field_71462_r;
    private final Session session;
    private final ItemColors itemColors = new ItemColors();
    private RenderManager renderManager;
    private String field_71475_ae;
    private int field_71477_af;
    private ServerData currentServerData;

    public Minecraft(File gameDir, String username)
    {
        field_71412_D = gameDir;
        session = new Session(username);
        instance = this;
    }

    public static Minecraft func_71410_x()
    {
        return instance;
    }

    public Session func_110432_I()
    {
        return session;
    }

    // setServer: the server given at launch, joined once the client is up
    public void func_71367_a(String serverName, int serverPort)
    {
        field_71475_ae = serverName;
        field_71477_af = serverPort;
    }

    // getCurrentServerData: the server last chosen on the multiplayer screen, null if none
    public ServerData func_147104_D()
    {
        return currentServerData;
    }

    // setServerData
    public void func_71351_a(ServerData data)
    {
        currentServerData = data;
    }

    public ItemColors getItemColors()
    {
        return itemColors;
    }

    public RenderManager func_175598_ae()
    {
        if (renderManager == null)
            renderManager = new RenderManager(field_71446_o, field_71466_p, field_71474_y);
        return renderManager;
    }

    /**
     * Runs the task at once on the calling thread and lets its exceptions propagate, unlike
     * Minecraft, which queues the task when called off the client thread and turns a thrown
     * exception into a failed future.
     */
    public ListenableFuture<Object> func_152344_a(Runnable task)
    {
        task.run();
        return Futures.immediateFuture(null);
    }

    /**
     * The event's cancel flag is ignored, a null screen stays null and the size is always 427x240,
     * unlike Minecraft, which stops on a cancelled event, shows the main menu when there is no
     * world and sizes the screen to the window.
     */
    public void func_147108_a(GuiScreen screen)
    {
        if (field_71462_r != null)
            field_71462_r.func_146281_b();

        GuiOpenEvent event = new GuiOpenEvent(screen);
        MinecraftForge.EVENT_BUS.post(event);
        field_71462_r = screen = event.getGui();

        if (screen != null)
        {
            screen.func_146280_a(this, 427, 240);
            redraw();
        }
    }

    public void redraw()
    {
        if (field_71462_r == null)
            return;
        System.out.println("[GUI] " + field_71462_r.getClass().getSimpleName());
        field_71462_r.func_73863_a(0, 0, 0);
    }

    public boolean clickButton(int id)
    {
        if (field_71462_r != null)
            for (GuiButton b : field_71462_r.field_146292_n)
                if (b.field_146127_k == id && b.field_146125_m)
                {
                    click(b.field_146128_h + b.field_146120_f / 2, b.field_146129_i + b.field_146121_g / 2);
                    return true;
                }
        return false;
    }

    public void click(int x, int y)
    {
        GuiScreen screen = field_71462_r;
        if (screen != null)
            screen.mouseInput(x, y);
        if (screen != null && field_71462_r == screen)
            redraw();
    }

    public void typeText(String text)
    {
        GuiScreen screen = field_71462_r;
        for (char c : text.toCharArray())
            if (field_71462_r != null)
                field_71462_r.keyboardInput(c, 0);
        if (screen != null && field_71462_r == screen)
            redraw();
    }

    public void pressKey(int keyCode)
    {
        GuiScreen screen = field_71462_r;
        if (screen != null)
            screen.keyboardInput((char)0, keyCode);
        if (screen != null && field_71462_r == screen)
            redraw();
    }
}
