/*
 * Tests the mod's commands on a fresh Console with no client, checking both the printed lines and
 * the data stored on the Pokémon. The Console is made once for the class, so the server state
 * carries from one test to the next, and each test uses its own player names. mon joins a player
 * and gives a Pokémon, and has asserts that whole lines appear in the output. Player-prefixed
 * lines run as that player, and their output is tagged with the name in brackets.
 */
package ru.RalraRel.PokeHard;

import static org.junit.Assert.*;

import com.google.gson.JsonParser;
import com.pixelmonmod.pixelmon.Pixelmon;
import com.pixelmonmod.pixelmon.api.pokemon.Pokemon;
import com.pixelmonmod.pixelmon.entities.pixelmon.stats.StatsType;
import com.pixelmonmod.pixelmon.items.ItemPixelmonSprite;

import java.io.File;
import java.nio.file.Files;
import java.util.Random;

import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

import org.junit.BeforeClass;
import org.junit.Test;

import ru.RalraRel.PokeHard.config.Config;
import ru.RalraRel.PokeHard.data.LabelData;
import ru.RalraRel.PokeHard.data.SupremacyInfo;
import ru.RalraRel.PokeHard.entity.EntityPokeshow;

public class CommandsTest {
    static Console c;

    @BeforeClass
    public static void start() {
        // No client, so only the server side runs.
        c = new Console(null);
    }

    static Pokemon mon(String player, String spec) {
        c.run("join " + player, "pokegive " + player + " " + spec);
        // Index 0 is the Pokémon just given only while the player is new, which the unique names
        // ensure.
        return Pixelmon.storageManager.getParty(c.launcher.server.func_184103_al().func_152612_a(player)).get(0);
    }

    static void has(String out, String... lines) {
        // The appended newline makes each expected text match up to the end of a printed line.
        for (String l : lines) assertTrue(out, out.contains(l + "\n"));
    }

    @Test
    public void settrainingIsReadBackAndRecalculatesStats() {
        Pokemon p = mon("Tom", "Pikachu lvl:50");
        int atk = p.getStats().get(StatsType.Attack);
        // Level 3 reads back as Master, with its stat.
        has(c.run("settraining Tom 1 Attack 3", "Tom: checktraining 1"), "[Tom] Pikachu's training: Master (Attack)");
        // Setting training recalculates the stats at once.
        assertTrue(p.getStats().get(StatsType.Attack) > atk);
        // HP is refused with the usage text, and the earlier Attack training stays.
        has(c.run("settraining Tom 1 HP 2", "Tom: checktraining 1"), "Usage: Stat", "[Tom] Pikachu's training: Master (Attack)");
        has(c.run("settraining Tom 1 Foo 2"), "Usage: Stat");
        // Training levels go no higher than 6.
        has(c.run("settraining Tom 1 Speed 7"), "The number you have entered (7) is too big, it must be at most 6");
        has(c.run("settraining Tom 1 Attack 0", "Tom: checktraining 1"), "[Tom] No training");
        // Level 0 removes the training and puts Attack back to its first value.
        assertEquals(atk, p.getStats().get(StatsType.Attack));
    }

    @Test
    public void setsupremacyIsReadBackAndRollsTheBuffFromTheWorld() {
        Pokemon p = mon("Sue", "Pikachu");
        // At level 2 no buff is shown; at level 3 the buff's name appears.
        has(c.run("setsupremacy Sue 1 2 5", "Sue: checksupremacy 1"), "[Sue] Pikachu's supremacy: II");
        has(c.run("setsupremacy Sue 1 3 5", "Sue: checksupremacy 1"), "[Sue] Pikachu's supremacy: III (Defence)");
        c.launcher.world.field_73012_v.setSeed(9);
        c.run("setsupremacy Sue 1 3");
        // Without a buff argument the buff is rolled from the world's random as nextInt(10) + 1, 1
        // to 10; a fresh Random with the same seed gives the same first draw.
        assertEquals(new Random(9).nextInt(10) + 1, SupremacyInfo.get(p).buff);
        has(c.run("setsupremacy Sue 1 4"), "The number you have entered (4) is too big, it must be at most 3");
        // Level 0 removes the supremacy.
        has(c.run("setsupremacy Sue 1 0", "Sue: checksupremacy 1"), "[Sue] No supremacy");
    }

    @Test
    public void setterastalizationIsReadBackAndAnUnknownTypeRemovesIt() {
        mon("Ted", "Pikachu");
        has(c.run("setterastalization Ted 1 Fire", "Ted: checkterastalization 1"), "[Ted] Pikachu's Tera Type: Fire");
        // A type name that does not parse removes the tera type instead of failing.
        has(c.run("setterastalization Ted 1 Nope", "Ted: checkterastalization 1"), "[Ted] This Pokemon has no Tera Type.");
    }

    @Test
    public void checkbreedableReadsTheSpecFlag() {
        mon("Ann", "Pikachu");
        c.run("pokegive Ann Eevee unbreedable");
        has(c.run("Ann: checkbreedable 1", "Ann: checkbreedable 2"), "[Ann] Pikachu can breed.", "[Ann] Eevee cannot breed.");
    }

    @Test
    public void setpokelabelStoresTheLabelAndTellsClients() {
        Pokemon p = mon("Lea", "Pikachu");
        String out = c.run("join Max", "setpokelabel Lea 1 Sparky ff0000");
        // Every online player gets the LabelMessage; only the owner gets the DataMessage.
        has(out, "-> Lea: LabelMessage", "-> Max: LabelMessage", "-> Lea: DataMessage");
        assertFalse(out, out.contains("Max: DataMessage"));
        assertEquals("Sparky", LabelData.get(p).label);
        assertEquals(0xff0000, LabelData.get(p).color);
        c.run("setpokelabel Lea 1 Plain");
        // Without a colour argument the label gets 0x20FFFFFF.
        assertEquals(0x20FFFFFF, LabelData.get(p).color);
    }

    @Test
    public void checkformsListsTheFormsTypes() {
        mon("Fay", "Tyranitar");
        // Each form is listed with its types.
        has(c.run("checkforms Fay 1"), "Current form: 0", "Form: 2", "Types: Rock", "Types: Dark");
    }

    @Test
    public void allmovesListsLevelUpAndEggMoves() {
        mon("Amy", "Magikarp");
        has(c.run("allmoves Amy 1"), "Attacks: 3", "Splash", "Flail");
    }

    @Test
    public void getuuidPrintsThePokemonsUuid() {
        Pokemon p = mon("Uma", "Pikachu");
        has(c.run("getuuid Uma 1"), "UUID: " + p.getUUID());
    }

    /**
     * Gus trains his Pikachu first, so the photo carries the mod's data, not only Pixelmon's.
     */
    @Test
    public void genspriteGivesThePhotoWithTheData() {
        Pokemon p = mon("Gus", "Pikachu");
        c.run("settraining Gus 1 Speed 2", "Gus: gensprite 1");
        // Before Gus is an operator, gensprite puts nothing in his first inventory slot.
        assertTrue(c.launcher.server.func_184103_al().func_152612_a("Gus").field_71071_by.mainInventory[0].isEmpty());
        c.launcher.server.op("Gus");
        c.run("Gus: gensprite 1");
        ItemStack s = c.launcher.server.func_184103_al().func_152612_a("Gus").field_71071_by.mainInventory[0];
        assertSame(ItemPixelmonSprite.PHOTO, s.func_77973_b());
        NBTTagCompound t = s.func_77978_p();
        // The nature goes into the pokegive string, and the six IVs are joined with commas in
        // order.
        assertEquals("n:" + p.getNature(), t.func_74779_i("pokegive"));
        int[] iv = p.getIVs().getArray();
        assertEquals(iv[0] + "," + iv[1] + "," + iv[2] + "," + iv[3] + "," + iv[4] + "," + iv[5], t.func_74779_i("ivs"));
        // The training level is written under the mod's PokeHard/Training tag.
        assertEquals(2, t.func_74775_l("PokeHard").func_74775_l("Training").func_74771_c("Level"));
    }

    @Test
    public void showstatsKeepsTheStatsInThePokemon() {
        Pokemon p = mon("Sam", "Pikachu");
        String out = c.run("Sam: showstats 1");
        // The command stores the stats on the Pokémon, so this call reads back the same three
        // bytes.
        byte[] s = EntityPokeshow.getOrCreateStats(p, new Random());
        has(out, "[Sam] Pokeshow stats of Pikachu:", "[Sam] Beauty: " + s[0], "[Sam] Loyalty: " + s[1], "[Sam] Charisma: " + s[2]);
        // A second showstats prints exactly the same.
        assertEquals(out, c.run("Sam: showstats 1"));
        // Without a slot the usage text is printed.
        has(c.run("Sam: showstats"), "Usage: /showstats [slot]");
    }

    @Test
    public void pokeshowSpawnsOnceAtTheSentOutPokemon() {
        mon("Pam", "Pikachu");
        c.run("pokegive Pam Eevee", "Pam: pokeshow", "Pam: sendout 2", "Pam: pokeshow 1", "Pam: pokeshow", "Pam: pokeshow 2");
        Pokemon p = Pixelmon.storageManager.getParty(c.launcher.server.func_184103_al().func_152612_a("Pam")).get(1);
        int n = 0;
        for (Entity e : c.launcher.world.loadedEntityList)
            if (e instanceof EntityPokeshow && !e.isDead) {
                // The one live Pokeshow must target the entity of slot 2, the only Pokémon sent
                // out.
                assertSame(p.getPixelmonIfExists(), ((EntityPokeshow) e).getTarget());
                n++;
            }
        assertEquals(1, n);
    }

    @Test
    public void donate() {
        // Prints exactly one line and nothing more.
        assertEquals("https://shop.example/\n", c.run("donate"));
    }

    @Test
    public void editquestStoresTheQuestInTheConfigFile() throws Exception {
        c.run("editquest {\"name\":\"q1\", \"reward\":5}");
        File f = new File(c.runDir, "config/pokehardmod.cfg");
        // The quest is stored under its name key, with the rest of the JSON as the value.
        assertTrue(new String(Files.readAllBytes(f.toPath())).contains("S:q1={\"reward\":5}"));
        // Rereading the config shows that the stored line parses back to the same JSON.
        new Config(f, new File(c.runDir, "config/customforms.cfg"));
        assertEquals(new JsonParser().parse("{\"reward\":5}"), Config.getQuest("q1"));
        // A quest without a name and broken JSON are both rejected as invalid syntax.
        assertEquals("Invalid command syntax\nInvalid command syntax\n", c.run("editquest {\"reward\":5}", "editquest {\"name\":"));
    }

    @Test
    public void argumentErrors() {
        mon("Eve", "Pikachu");
        // Missing arguments; the third is run as Eve, so its message carries her tag.
        assertEquals("Invalid command syntax\nInvalid command syntax\n[Eve] Invalid command syntax\n",
                c.run("settraining Eve 1 Attack", "checkforms Eve", "Eve: checksupremacy"));
        // An unknown player name is printed back as it is.
        assertEquals("Bob\n", c.run("getuuid Bob 1"));
        has(c.run("allmoves Eve 0"), "The number you have entered (0) is too small, it must be at least 1");
        // Slots go from 1 to 6.
        has(c.run("Eve: checkterastalization 7"), "[Eve] The number you have entered (7) is too big, it must be at most 6");
        has(c.run("setterastalization Eve x Fire"), "'x' is not a valid number");
        // Eve is not an operator, so a command needing permission is refused to her.
        has(c.run("Eve: settraining Eve 1 Attack 3"), "[Eve] You do not have permission to use this command");
    }
}
