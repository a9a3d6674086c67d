/*
 * Runs the mod's networked features against local HTTP servers started in this process: remote box
 * storage, JSON file updates, password sign-in, config-defined forms and the client start-up
 * steps. Setup starts one server holding the player's password and a second with a different
 * non-empty argument and no accounts. It points the mod at the first through pokehard.* system
 * properties, starts a Console, and saves the output of a wrong and a right sign-in for
 * signInNeedsTheRightPassword. Tests that switch the box URL restore it in finally blocks. Two
 * tests launch a full client in a separate JVM, driving it through stdin and reading its files.
 */
package ru.RalraRel.PokeHard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.example.servers.StandInServers;
import com.pixelmonmod.pixelmon.Pixelmon;
import com.pixelmonmod.pixelmon.api.storage.StoragePosition;
import com.pixelmonmod.pixelmon.client.models.PixelmonModelRegistry;
import com.pixelmonmod.pixelmon.client.render.CustomRenderPixelmon;
import com.pixelmonmod.pixelmon.client.storage.ClientStorageManager;
import com.pixelmonmod.pixelmon.entities.pixelmon.EntityPixelmon;
import com.pixelmonmod.pixelmon.enums.EnumSpecies;
import com.pixelmonmod.pixelmon.enums.EnumType;
import com.pixelmonmod.pixelmon.items.heldItems.ItemMegaStone;
import com.pixelmonmod.pixelmon.storage.PCStorage;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import ru.RalraRel.PokeHard.client.render.PokeshowRenderFactory;
import ru.RalraRel.PokeHard.entity.EntityPokeshow;
import ru.RalraRel.PokeHard.handlers.PokeHardBattleManager;
import ru.RalraRel.PokeHard.item.Items;
import ru.RalraRel.PokeHard.storage.PokeHardStorageManager;

/** AdvBox storage, JSON updates, sign-in, custom forms and the client start, against the stand-in servers. */
public class ServicesTest {
    /**
     * Set once in startServersAndSignIn and read by the tests.
     */
    private static String url, failingUrl, wrongPassword, rightPassword;
    private static File updates;
    private static HttpServer server, failing;
    private static Console console;

    @BeforeClass
    public static void startServersAndSignIn() throws Exception {
        // The main server serves this directory under /updates/, and the reload test writes its
        // files into it.
        updates = Files.createTempDirectory("updates").toFile();
        // Port 0 lets the OS choose a free port, which is then read back through
        // getAddress().getPort().
        server = StandInServers.start(0, updates, "", Collections.singletonMap("Alex", "hunter2"));
        url = "http://127.0.0.1:" + server.getAddress().getPort();
        failing = StandInServers.start(0, Files.createTempDirectory("other").toFile(), "another secret", Collections.emptyMap());
        failingUrl = "http://127.0.0.1:" + failing.getAddress().getPort() + "/profiles/pokemons";
        // These are set before the Console starts so the mod picks them up. advBoxUrl is switched
        // and restored by individual tests.
        System.setProperty("pokehard.advBoxUrl", url + "/profiles/pokemons");
        System.setProperty("pokehard.updatesUrl", url + "/updates/");
        System.setProperty("pokehard.authUrl", url + "/auth/");

        // Config: Pikachu gets a Cosplay form and a Sparky form flagged :model, and charizardite_x
        // gets the restriction value 3.
        console = new Console("Alex", "config/customforms.cfg", "forms {\n    S:Pikachu <\n        Cosplay\n        Sparky:model\n     >\n}\n"
                + "itemRestrictions {\n    I:pixelmon:charizardite_x <\n        3\n     >\n}\n");
        // started with --server: the login screen comes before joining
        console.launcher.connect("127.0.0.1", 25565);
        // Clicks the login field, types a wrong password and submits with button 1; the player
        // stays on GuiLogin and doesn't join.
        wrongPassword = console.run("click 200 120", "type wrong", "click 1");
        // Five presses of key 14 (LWJGL backspace) erase the five letters typed before, and the
        // right password is then submitted.
        rightPassword = console.run("click 200 120", "key 14", "key 14", "key 14", "key 14", "key 14", "type hunter2", "click 1");
    }

    @AfterClass
    public static void stopServers() {
        server.stop(0);
        failing.stop(0);
    }

    private static PokeHardStorageManager manager() {
        // The cast works only because the mod installs PokeHardStorageManager as Pixelmon's
        // storage manager.
        return (PokeHardStorageManager) Pixelmon.storageManager;
    }

    private static EntityPlayerMP alex() {
        return console.launcher.server.func_184103_al().func_152612_a("Alex");
    }

    @Test
    public void signInNeedsTheRightPassword() {
        assertTrue(wrongPassword, wrongPassword.contains("[GUI] GuiLogin") && wrongPassword.contains("Неверный пароль!"));
        assertFalse(wrongPassword, wrongPassword.contains("joined"));
        assertTrue(rightPassword, rightPassword.contains("connecting to 127.0.0.1:25565") && rightPassword.contains("Alex joined the game"));
    }

    @Test
    public void advBoxKeepsCapacityAndPokemonOnTheGameServer() {
        String out = console.run("op Alex", "pokegive Alex Pikachu lvl:10", "setslotsavailable Alex 5", "move -1:0 -2:4", "save-all");
        // The client-side copy of the box shows the new capacity at once.
        assertEquals(5, ClientStorageManager.advBox.slotsAvailable);
        assertTrue(out, out.contains("Moved -1:0 to -2:4"));
        // the save dropped the box from the cache: it loads again from the game server, as after a restart
        assertEquals(5, manager().getAdvBox(alex()).slotsAvailable);
        assertEquals(EnumSpecies.Pikachu, manager().getPokemon(alex(), new StoragePosition(-2, 4)).getSpecies());
        out = console.run("move -2:4 -1:0", "checkbreedable 1");
        assertTrue(out, out.contains("[Alex] Pikachu cannot breed."));
    }

    @Test
    public void advBoxErrorsAndUnknownBoxes() {
        console.run("op Alex", "setslotsavailable Alex 6");
        // Box requests now go to the failing server while capacity is set to 9.
        System.setProperty("pokehard.advBoxUrl", failingUrl);
        try {
            console.run("setslotsavailable Alex 9", "save-all");
            assertEquals(9, ClientStorageManager.advBox.slotsAvailable);
            // The client holds 9, but the failing server is expected to return a box with capacity
            // 1.
            assertEquals(1, manager().getAdvBox(alex()).slotsAvailable);
        } finally {
            // Restoring in finally keeps later tests on the working server even if an assertion
            // fails.
            System.setProperty("pokehard.advBoxUrl", url + "/profiles/pokemons");
        }
        console.run("save-all");
        // Reading 6 shows the save made while the failing server was in use never reached the
        // working server.
        assertEquals(6, manager().getAdvBox(alex()).slotsAvailable);
        System.setProperty("pokehard.advBoxUrl", url + "/updates/none"); // "Not found"
        try {
            String out = console.run("save-all", "setslotsavailable Alex 9");
            // A not-found reply must not produce the generic error message, and the in-memory
            // capacity of 9 stays.
            assertFalse(out, out.contains("An unknown error occurred"));
            assertEquals(9, manager().getAdvBox(alex()).slotsAvailable);
        } finally {
            System.setProperty("pokehard.advBoxUrl", url + "/profiles/pokemons");
        }
        console.run("save-all");
        assertEquals(6, manager().getAdvBox(alex()).slotsAvailable);

        // Box 7 is a non-negative index, so it is an ordinary Pixelmon PCStorage rather than a
        // remote box.
        String out = console.run("pokegive Alex Pikachu", "move -1:0 7:0");
        assertTrue(out, out.contains("Moved -1:0 to 7:0"));
        assertTrue(manager().getStorage(alex(), new StoragePosition(7, 0)) instanceof PCStorage);
        assertEquals(EnumSpecies.Pikachu, manager().getPokemon(alex(), new StoragePosition(7, 0)).getSpecies());
    }

    @Test
    public void reloadJsonsDownloadsChangedFilesOfTheGivenTypes() throws Exception {
        write(new File(updates, "pixelmon/moves/Tackle.json"), "tackle 1");
        write(new File(updates, "pixelmon/moves/Pound.json"), "pound");
        write(new File(updates, "pixelmon/stats/Pikachu.json"), "stats 1");
        // A separate server is used so this test can stop it midway without affecting the shared
        // one.
        HttpServer updateServer = StandInServers.start(0, updates, "", Collections.emptyMap());
        File dir = Files.createTempDirectory("client").toFile();
        Process game = client(dir, "http://127.0.0.1:" + updateServer.getAddress().getPort() + "/updates/");
        try {
            File tackle = new File(dir, "pixelmon/moves/Tackle.json"), pound = new File(dir, "pixelmon/moves/Pound.json");
            // These first awaits wait for the client's start-up download to finish.
            await(tackle, "tackle 1"); // ClientProxy.preInit brought the client up to date
            await(new File(dir, "pixelmon/stats/Pikachu.json"), "stats 1");
            await(pound, "pound");
            // Pound gets an old timestamp so that downloading it again would change its
            // modification time.
            pound.setLastModified(1000000);
            write(new File(updates, "pixelmon/moves/Tackle.json"), "tackle 2");
            write(new File(updates, "pixelmon/stats/Pikachu.json"), "stats 2");
            OutputStream in = game.getOutputStream();
            // Commands go in through the client's stdin; only the moves type is reloaded.
            in.write("op Alex\nreloadjsons moves\n".getBytes(StandardCharsets.UTF_8));
            in.flush();
            await(tackle, "tackle 2");
            assertEquals("unchanged file downloaded again", 1000000, pound.lastModified());
            // The stats file isn't of the moves type, so it keeps its old content despite the
            // server change.
            assertEquals("stats 1", read(new File(dir, "pixelmon/stats/Pikachu.json")));
            // the update server is down: the files stay as they are
            updateServer.stop(0);
            in.write("reloadjsons moves\nstop\n".getBytes(StandardCharsets.UTF_8));
            in.flush();
            // stop must end the client within 30 seconds; the file checks below run after it
            // exits.
            assertTrue(game.waitFor(30, TimeUnit.SECONDS));
            assertEquals("tackle 2", read(tackle));
            assertEquals("pound", read(pound));
        } finally {
            // Kills the client if it is still running, so it can't outlive the test.
            game.destroyForcibly();
        }
    }

    @Test
    public void signInOnTheMultiplayerScreenJoinsTheChosenServer() throws Exception {
        File dir = Files.createTempDirectory("client").toFile();
        Process game = client(dir, url + "/updates/");
        try {
            // Connects to another port, signs in on the login screen and stops. The result is read
            // from out.txt only after the process exits.
            game.getOutputStream().write("connect 127.0.0.1:25577\nclick 200 120\ntype hunter2\nclick 1\nstop\n".getBytes(StandardCharsets.UTF_8));
            game.getOutputStream().flush();
            assertTrue(game.waitFor(30, TimeUnit.SECONDS));
            String out = read(new File(dir, "out.txt"));
            assertTrue(out, out.contains("[GUI] GuiLogin") && out.contains("[client] connecting to 127.0.0.1:25577"));
        } finally {
            game.destroyForcibly();
        }
    }

    /** The game started as Alex's client in dir, as a player starts it. */
    private static Process client(File dir, String updatesUrl) throws Exception {
        // Uses the same java executable and classpath as the tests. The working directory is dir,
        // so downloaded files land there, and stdout and stderr are merged into dir/out.txt.
        return new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-Dpokehard.updatesUrl=" + updatesUrl,
                "-Dpokehard.advBoxUrl=" + url + "/profiles/pokemons", "-Dpokehard.authUrl=" + url + "/auth/", "-cp", System.getProperty("java.class.path"),
                "net.minecraftforge.fml.Launcher", "--client", "Alex").directory(dir).redirectErrorStream(true)
                .redirectOutput(new File(dir, "out.txt")).start();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void customFormsComeFromTheConfig() throws Exception {
        // Form indexes follow the order of the config entries, starting at 1.
        assertEquals("Cosplay", EnumSpecies.Pikachu.getFormEnum(1).getName());
        assertEquals("Sparky", EnumSpecies.Pikachu.getFormEnum(2).getName());
        // Only the form flagged :model gets a registered model.
        assertNull(PixelmonModelRegistry.getModel(EnumSpecies.Pikachu, EnumSpecies.Pikachu.getFormEnum(1)));
        assertNotNull(PixelmonModelRegistry.getModel(EnumSpecies.Pikachu, EnumSpecies.Pikachu.getFormEnum(2)));
        // allowedForms is private, so reflection reads it; index 1 is expected to hold the
        // configured 3.
        Field allowed = ItemMegaStone.class.getDeclaredField("allowedForms");
        allowed.setAccessible(true);
        assertEquals(Integer.valueOf(3), ((List<Integer>) allowed.get(Item.func_111206_d("pixelmon:charizardite_x"))).get(1));
    }

    @Test
    public void clientStartDoesEveryClientProxyStep() {
        Minecraft mc = console.launcher.mc;
        // Checks the registered renderer classes for the mod's entity and for Pixelmon entities.
        assertTrue(mc.func_175598_ae().field_78729_o.get(EntityPokeshow.class) instanceof PokeshowRenderFactory.Render);
        assertTrue(mc.func_175598_ae().field_78729_o.get(EntityPixelmon.class) instanceof CustomRenderPixelmon);
        // Tint layer 0 of each Tera crystal takes the colour of its type.
        assertEquals(EnumType.Fire.getColor(), mc.getItemColors().getColor(new ItemStack(Items.TERA_FIRE), 0));
        assertEquals(EnumType.Fairy.getColor(), mc.getItemColors().getColor(new ItemStack(Items.TERA_FAIRY), 0));
        assertTrue(com.pixelmonmod.pixelmon.client.ClientProxy.battleManager instanceof PokeHardBattleManager);
        // getFirstEmptyPosition gives a 0-based order; commands count slots from 1.
        int slot = manager().getParty(alex()).getFirstEmptyPosition().order + 1;
        String out = console.run("pokegive Alex Pikachu s", "sendout " + slot, "pokeshow " + slot);
        assertTrue(out, out.contains("draw: Шайни")); // from the client's copy, built from the spawn data
        // Sending out the same slot again recalls the Pokémon, so nothing is drawn.
        assertFalse(console.run("sendout " + slot).contains("draw:"));
    }

    private static void write(File file, String text) throws Exception {
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
    }

    private static String read(File file) throws Exception {
        // Returns null for a missing file, so await can poll before the file exists.
        return file.exists() ? new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8) : null;
    }

    private static void await(File file, String text) throws Exception {
        // Polls up to 300 times at 100 ms, about 30 seconds in all, then asserts so a timeout
        // fails with the expected and actual text.
        for (int i = 0; i < 300 && !text.equals(read(file)); i++) Thread.sleep(100);
        assertEquals(text, read(file));
    }
}
