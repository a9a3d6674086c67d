/*
 * Checks the weekly top tables and the per-species tiers end to end, by running text commands
 * through one shared Console and by calling TopManager and TierInfo directly. The helpers turn a
 * player name into its offline UUID and read that player's entry back through
 * TopManager.gatherData, keeping either the sixth int slot (the player's own score) or the boolean
 * result. Scores, tiers and joined players stay in shared state between tests, so most tests first
 * set the values they later assert.
 */
package ru.RalraRel.PokeHard;

import static org.junit.Assert.*;

import com.pixelmonmod.pixelmon.enums.EnumSpecies;

import java.io.File;
import java.nio.file.Files;
import java.util.UUID;
import java.util.function.Function;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompressedStreamTools;
import net.minecraft.server.management.PlayerProfileCache;

import org.junit.BeforeClass;
import org.junit.Test;

import ru.RalraRel.PokeHard.data.TierInfo;
import ru.RalraRel.PokeHard.data.TopManager;

public class TopTest {
    private static Console c;

    @BeforeClass
    public static void start() {
        // Runs once for the whole class. Steve, Alex, Bob and Carl are the names the tests score
        // and look up, and replies to Steve show in the output with a [Steve] prefix.
        c = new Console("Steve");
        c.run("join Steve", "op Steve", "join Alex", "join Bob", "join Carl");
    }

    private static UUID id(String name) {
        // offlineUUID derives the UUID from the name alone, so repeated calls for one name give
        // the same UUID.
        return PlayerProfileCache.offlineUUID(name);
    }

    private static int score(String name, String type) {
        // gatherData fills five top UUIDs and six ints, and slot 5 holds the named player's own
        // score. In openTopShowsNamesAndScores, Steve's 9 is drawn after the five top scores 12,
        // 9, 0, 0, 0.
        int[] s = new int[6];
        TopManager.gatherData(id(name), type, new UUID[5], s);
        return s[5];
    }

    private static boolean ready(String name, String type) {
        // This is the boolean from gatherData. The tests expect it to be false once Steve has
        // claimed his tournament reward, and false for Bob, who is scored only after Alex's first
        // save and load.
        return TopManager.gatherData(id(name), type, new UUID[5], new int[6]);
    }

    private static EntityPlayerMP player(String name) {
        return c.launcher.server.func_184103_al().func_152612_a(name);
    }

    private static int parasjets(String name) {
        // This is the stack count in the first mainInventory slot, or 0 when that slot is null, as
        // for Carl, who gets no reward.
        ItemStack s = player(name).field_71071_by.mainInventory[0];
        return s == null ? 0 : s.getCount();
    }

    @Test
    public void editTopScore() {
        // Steve's score goes 5 + 3 = 8. "sub" is not an accepted action and "war" is not a known
        // type, so each prints the usage line once. Two matches followed by more text split into 3
        // pieces. The unknown name Nobody gets a reply that starts with that name.
        String out = c.run("edittopscore set pvp Steve 5", "edittopscore add pvp Steve 3", "edittopscore sub pvp Steve 1",
                "edittopscore add war Steve 1", "edittopscore add pvp Nobody 1");
        assertEquals(8, score("Steve", "pvp"));
        assertEquals(out, 3, out.split("\\[Steve\\] Usage: /edittopscore <add\\|set> <dex\\|tournament\\|grind\\|pokeshow\\|pvp>").length);
        assertTrue(out, out.contains("[Steve] Nobody"));
    }

    @Test
    public void openTopShowsNamesAndScores() {
        // Alex's score is 7 + 5 = 12 and Steve's is 9, so Alex is drawn first. The empty places
        // draw blank names and 0. The final 9 is Steve's own score as the sender. The unknown type
        // "nope" prints the usage line.
        String out = c.run("edittopscore set grind Alex 7", "edittopscore set grind Steve 9", "edittopscore add grind Alex 5",
                "opentop grind", "opentop nope");
        assertTrue(out, out.contains("[GUI] GuiTop\n  image: pokehardmod:textures/gui/top/grind.png at 85,13 256x215\n"
                + "  draw: Alex\n  draw: Steve\n  draw: \n  draw: \n  draw: \n  draw: 12\n  draw: 9\n  draw: 0\n  draw: 0\n  draw: 0\n  draw: 9\n"));
        assertTrue(out, out.contains("[Steve] Usage: /opentop <dex|tournament|grind|pokeshow|pvp>"));
    }

    @Test
    public void rewardsGoToTheFirstThreeOnce() {
        // With 30, 20, 10 and 5 points, Alex is 1st, Steve 2nd and Bob 3rd, and Carl is unplaced.
        // Steve's two clicks yield only one "Given" line, and claim.png appears in only one of the
        // two GUIs, so a second claim gives nothing.
        String out = c.run("edittopscore set tournament Alex 30", "edittopscore set tournament Steve 20",
                "edittopscore set tournament Bob 10", "edittopscore set tournament Carl 5", "givetoprewards",
                "opentop tournament", "click 276 113", "click 276 113", "opentop tournament");
        assertEquals(out, 2, out.split("claim.png").length);
        assertEquals(out, 2, out.split("Given \\[Parasjet\\] \\* 2 to Steve").length);
        // Alex is collected twice on purpose. The expected counts 3, 1, 0 show that 1st place gets
        // 3 and 3rd place gets 1, that Carl gets nothing, and that Alex's repeat call adds
        // nothing.
        for (String name : new String[] {"Alex", "Bob", "Carl", "Alex"})
            TopManager.collectRewards(player(name), "tournament");
        assertArrayEquals(new int[] {3, 1, 0}, new int[] {parasjets("Alex"), parasjets("Bob"), parasjets("Carl")});
        assertFalse(ready("Steve", "tournament"));
    }

    @Test
    public void refreshDexTopCountsThePokedex() {
        // The dex score is zeroed first, so the expected 2 can come only from the refresh counting
        // the two species just given.
        c.run("pokegive Steve Pikachu", "pokegive Steve Eevee", "edittopscore set dex Steve 0", "refreshdextop");
        assertEquals(2, score("Steve", "dex"));
    }

    @Test
    public void setTierReachesClientsAndNewPlayers() {
        // Tier S is 2 and Abp is 4, as tierNamesAndByteLayout maps them. Form 1 is never set, so
        // it stays 0. Foo, X and 6 each fail as syntax errors, giving 3 errors and 4 pieces. Alex
        // gets one TierInfoMessage per successful settier (two, so 3 pieces), and Dave gets one on
        // joining afterwards.
        String out = c.run("settier Pikachu S", "settier 25 2 Abp", "settier Foo S", "settier Pikachu X", "settier Pikachu 6",
                "join Dave");
        assertArrayEquals(new int[] {2, 0, 4}, new int[] {TierInfo.get(25, 0), TierInfo.get(25, 1), TierInfo.get(25, 2)});
        assertEquals(out, 4, out.split("\\[Steve\\] Invalid command syntax").length);
        assertEquals(out, 3, out.split("-> Alex: TierInfoMessage").length);
        assertTrue(out, out.contains("-> Dave: TierInfoMessage"));
    }

    @Test
    public void tiersAndScoresSurviveARestart() throws Exception {
        c.run("settier 150 Sbp", "edittopscore set pokeshow Carl 6", "save-all");
        // The in-memory values are changed after save-all. The reload must therefore bring back
        // the saved 5 (Sbp) and 6, not 0 and 1.
        TierInfo.set(150, 0);
        TopManager.setScore(id("Carl"), "pokeshow", 1);
        File dir = new File(c.launcher.world.func_72860_G().func_75765_b(), "data");
        TopManager.load(n -> new File(dir, n));
        TierInfo.readFromNBT(CompressedStreamTools.func_74797_a(new File(dir, "pokehardTiers.dat")));
        assertEquals(5, TierInfo.get(150, 0));
        assertEquals(6, score("Carl", "pokeshow"));
    }

    @Test
    public void weeklyRolloverOnLoad() throws Exception {
        File dir = Files.createTempDirectory("top").toFile();
        Function<String, File> f = n -> new File(dir, n);
        // An empty temporary folder has no saved files, so loading it leaves empty tables, and
        // Alex's dex score reads 0.
        TopManager.load(f);
        assertEquals(0, score("Alex", "dex"));
        TopManager.setScore(id("Alex"), "dex", 5);
        TopManager.save(f);
        TopManager.load(f);
        assertTrue(ready("Alex", "dex"));
        TopManager.setScore(id("Bob"), "dex", 9);
        TopManager.save(f);
        TopManager.load(f);
        assertTrue(ready("Alex", "dex"));
        assertFalse(ready("Bob", "dex"));
    }

    @Test
    public void scoresNeverBelowZeroAndTopSorted() {
        // Every negative result is held at 0. For a, -3 gives 0. For b, 4 is then set to -1,
        // giving 0. For d, 7 - 9 = -2, giving 0. After a reaches 2 and d reaches 5, the order is
        // d, a, b, and b stays listed even with a score of 0.
        TopManager.Top t = new TopManager.Top();
        UUID a = UUID.randomUUID(), b = UUID.randomUUID(), d = UUID.randomUUID();
        t.setScore(a, -3);
        t.setScore(b, 4);
        t.setScore(b, -1);
        t.addScore(d, 7);
        t.addScore(d, -9);
        UUID[] p = new UUID[3];
        int[] s = new int[3];
        t.getTopPlayers(p, s);
        assertArrayEquals(new int[3], s);
        t.addScore(a, 2);
        t.addScore(d, 5);
        t.getTopPlayers(p, s);
        assertArrayEquals(new UUID[] {d, a, b}, p);
        assertArrayEquals(new int[] {5, 2, 0}, s);
    }

    @Test
    public void tierNamesAndByteLayout() {
        String[] names = {"B", "A", "S", "Bbp", "Abp", "Sbp"};
        // The position in names gives the tier value: B is 0, A is 1, S is 2, Bbp is 3, Abp is 4
        // and Sbp is 5. Species 1 to 6 each get one tier.
        for (int i = 0; i < 6; i++) {
            c.run("settier " + (i + 1) + " " + names[i]);
            assertEquals(i, TierInfo.get(i + 1, 0));
        }
        // A plain number is also accepted as the tier value.
        c.run("settier 7 5");
        assertEquals(5, TierInfo.get(7, 0));
        TierInfo.set(1, 3, 4);
        byte[] b = TierInfo.toByteArray();
        int n = EnumSpecies.values().length;
        // The first two bytes hold the EnumSpecies count, with the low byte first.
        assertEquals(n, (b[0] & 0xFF) | (b[1] & 0xFF) << 8);
        assertArrayEquals(new byte[] {1, 0, 4, 0, 0, 0, 4, 1, 1}, java.util.Arrays.copyOfRange(b, 2, 11));
        TierInfo.set(1, 2);
        // load overwrites the value set just before it. Species 1, form 0 goes back from 2 to 0,
        // and form 3 keeps 4.
        TierInfo.load(b);
        assertEquals(4, TierInfo.get(1, 3));
        assertEquals(0, TierInfo.get(1, 0));
    }
}
