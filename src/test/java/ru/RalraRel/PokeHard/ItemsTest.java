/*
 * Exercises the mod's items end to end through one shared Console. A player joins and receives
 * Pokémon and items by command, then hits or uses an item on a party slot or a spawned entity.
 * Each test then checks the chat output, the Pokémon's state and how many of the item the player
 * still holds. The static helpers read that state back: pl finds the server player by name, mon
 * reads a 1-based party slot, and n sums the player's matching stacks. Random outcomes are pinned
 * by roll, which has to run just before the use it controls.
 */
package ru.RalraRel.PokeHard;

import static org.junit.Assert.*;

import com.pixelmonmod.pixelmon.Pixelmon;
import com.pixelmonmod.pixelmon.api.pokemon.Pokemon;
import com.pixelmonmod.pixelmon.battles.BattleRegistry;
import com.pixelmonmod.pixelmon.battles.controller.BattleControllerBase;
import com.pixelmonmod.pixelmon.entities.pixelmon.EntityPixelmon;
import com.pixelmonmod.pixelmon.entities.pixelmon.stats.Gender;
import com.pixelmonmod.pixelmon.entities.pixelmon.stats.StatsType;
import com.pixelmonmod.pixelmon.enums.EnumSpecies;

import java.util.*;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

import org.junit.BeforeClass;
import org.junit.Test;

import ru.RalraRel.PokeHard.data.LabelData;
import ru.RalraRel.PokeHard.data.SupremacyInfo;
import ru.RalraRel.PokeHard.data.TrainingInfo;
import ru.RalraRel.PokeHard.item.ItemBreedChip;
import ru.RalraRel.PokeHard.item.ItemTeracrystal;
import ru.RalraRel.PokeHard.item.Items;

public class ItemsTest {
    /**
     * Shared by every test and built once in load, so players and their parties persist between
     * tests.
     */
    static Console c;

    @BeforeClass
    public static void load() {
        // The Console gets a player name, a config path and that file's text. The config lists Cut
        // as an HM, which namesTooltipsModelsAndHMs expects as the name of tm0.
        c = new Console("Alex", "config/pokehardmod.cfg", "general {\n S:HMs <\n  Cut\n >\n}\n");
        // The default player joins and is made operator. Console lines without a "Name:" prefix
        // act as that player; prefixed lines act as the named one.
        c.run("join Alex", "op Alex");
    }

    static String run(String... lines) {
        return c.run(lines);
    }

    static EntityPlayerMP pl(String name) {
        return c.launcher.server.func_184103_al().func_152612_a(name);
    }

    static Pokemon mon(String player, int slot) {
        // Commands count party slots from 1, so slot 1 maps to party index 0.
        return Pixelmon.storageManager.getParty(pl(player)).get(slot - 1);
    }

    /**
     * Adds up every matching stack in the main inventory, so items spread over several stacks
     * still count once each. A stack matches when its item is the one registered as "pokehardmod:"
     * plus the name.
     */
    static int n(String player, String item) {
        int n = 0;
        for (ItemStack s : pl(player).field_71071_by.mainInventory)
            if (s.func_77973_b() == Item.func_111206_d("pokehardmod:" + item)) n += s.getCount();
        return n;
    }

    /**
     * Runs one give command per name, so repeating a name gives two separate single items.
     */
    static void give(String player, String... items) {
        for (String i : items) run("give " + player + " pokehardmod:" + i);
    }

    /** Seeds the world's random so that its next float is below p. */
    static void roll(double p) {
        // Tries seeds 0, 1, 2 and so on until one yields a first float below p, so p must be above
        // 0 or the loop never ends. The world's generator then returns that float on its next
        // draw, as long as nothing else draws from it first.
        for (long s = 0; ; s++)
            if (new Random(s).nextFloat() < p) {
                c.launcher.world.field_73012_v.setSeed(s);
                return;
            }
    }

    static int level(Pokemon p) {
        TrainingInfo t = TrainingInfo.get(p);
        // A Pokémon without TrainingInfo counts as level 0. The lowering-kit step relies on this
        // after training is removed entirely.
        return t == null ? 0 : t.level;
    }

    @Test
    public void trainingItems() {
        run("join Tom", "pokegive Tom Pikachu", "pokegive Tom Eevee", "Tom: sendout 1");
        give("Tom", "training_kit", "training_kit", "training_patch", "mastery_book_attack", "training_lowering_kit", "training_lowering_kit");
        // The tier text checked below depends on this draw. The later roll calls likewise pin the
        // outcome of the use that follows each one.
        roll(0.45);
        assertTrue(run("Tom: hit training_kit 1").contains("[Tom] Pikachu's training: Starter ("));
        run("settraining Tom 1 Speed 5");
        roll(0.01);
        assertTrue(run("Tom: hit training_kit 1").contains("[Tom] Pikachu's training: Named ("));
        // Per this test, reaching Named also marks the Pokémon untradeable.
        assertTrue(mon("Tom", 1).hasSpecFlag("untradeable"));
        run("settraining Tom 1 Speed 6", "Tom: hit mastery_book_attack 1");
        // The mastery book replaces the trained stat, Speed here, with Attack.
        assertEquals(StatsType.Attack, TrainingInfo.get(mon("Tom", 1)).stat);
        roll(0.15);
        assertTrue(run("Tom: hit training_lowering_kit 1").contains("[Tom] Pikachu's training: Legendary ("));
        run("settraining Tom 1 Speed 1");
        roll(0.15);
        // At training level 1, the lowering kit is expected to clear training completely rather
        // than reach level 0.
        assertTrue(run("Tom: hit training_lowering_kit 1").contains("[Tom] No training"));
        assertEquals(0, level(mon("Tom", 1)));
        // Slot 2 holds the untrained Eevee; one patch is expected to take it straight to level 4.
        run("Tom: hit training_patch 2");
        assertEquals(4, level(mon("Tom", 2)));
        // A count of 0 for each name shows that every given item was used up, including both kits
        // of a kind.
        for (String i : new String[] {"training_kit", "training_patch", "mastery_book_attack", "training_lowering_kit"})
            assertEquals(i, 0, n("Tom", i));
    }

    @Test
    public void ivItems() {
        run("join Iva", "pokegive Iva Pikachu");
        give("Iva", "ivs_capsule_10", "breed_chip", "weight");
        // vals is kept as a live reference: writes here change the Pokémon, and later asserts read
        // each item's effect straight from this array.
        int[] iv = mon("Iva", 1).getIVs().vals;
        Arrays.fill(iv, 1);
        iv[0] = 70;
        // Expected result: each IV of 1 rises to 11 while the 70 stays. The capsule also marks the
        // Pokémon untradeable and unbreedable.
        run("Iva: hit ivs_capsule_10 1");
        assertEquals("[70, 11, 11, 11, 11, 11]", Arrays.toString(iv));
        assertTrue(mon("Iva", 1).hasSpecFlag("untradeable") && mon("Iva", 1).hasSpecFlag("unbreedable"));
        iv[1] = 2;
        // The breed chip makes the Pokémon breedable again and is expected to lower each IV by 3.
        // That takes 70 to 67 and 11 to 8, and takes 2 to 0 rather than to -1.
        assertTrue(run("Iva: hit breed_chip 1", "Iva: checkbreedable 1").contains("[Iva] Pikachu can breed."));
        assertEquals("[67, 0, 8, 8, 8, 8]", Arrays.toString(iv));
        // ItemBreedChip.get reports how many chips this Pokémon has taken, 1 after this use.
        assertEquals(1, ItemBreedChip.get(mon("Iva", 1)));
        run("Iva: hit weight 1");
        // The weight is expected to zero the last IV, at index 5.
        assertEquals(0, iv[5]);
        assertEquals(0, n("Iva", "ivs_capsule_10") + n("Iva", "breed_chip") + n("Iva", "weight"));
    }

    @Test
    public void genderShineSweetPieAndTradeable() {
        run("join Gus", "pokegive Gus Meowstic g:male", "pokegive Gus Pikachu s:false untradeable", "pokegive Gus Ditto");
        give("Gus", "gender_capsule", "gender_capsule", "shine_capsule", "tradeable_capsule", "sweet_pie");
        // Slot 3 is the Ditto, whose gender stays None after the capsule.
        run("Gus: hit gender_capsule 3");
        assertEquals(Gender.None, mon("Gus", 3).getGender());
        // On the Meowstic, gender and form switch together, and each further use switches both
        // back.
        run("Gus: hit gender_capsule 1");
        assertEquals(Gender.Female, mon("Gus", 1).getGender());
        assertEquals(Gender.Female, mon("Gus", 1).getFormEnum());
        run("Gus: hit gender_capsule 1");
        assertEquals(Gender.Male, mon("Gus", 1).getGender());
        assertEquals(Gender.Male, mon("Gus", 1).getFormEnum());
        run("Gus: hit shine_capsule 2", "Gus: hit tradeable_capsule 2");
        assertTrue(mon("Gus", 2).isShiny());
        assertFalse(mon("Gus", 2).hasSpecFlag("untradeable"));
        // Takes the entity id out of the pokespawn output; (?s) lets .* match across line breaks.
        String id = run("pokespawn Rattata s:false").replaceAll("(?s).*entity id (\\d+).*", "$1");
        run("Gus: hit sweet_pie " + id);
        // Finds the wild entity by that id to check that the sweet pie made it shiny.
        assertTrue(((EntityPixelmon) c.launcher.world.func_73045_a(Integer.parseInt(id))).getPokemonData().isShiny());
        for (String i : new String[] {"gender_capsule", "shine_capsule", "tradeable_capsule", "sweet_pie"})
            assertEquals(i, 0, n("Gus", i));
    }

    @Test
    public void natureCapsuleGuiRoundTrip() {
        run("pokegive Alex Pikachu n:Hardy", "give Alex pokehardmod:nature_select_capsule 2");
        String out = run("hit nature_select_capsule 1");
        // The capsule opens a nature-selection GUI that lists the natures as numbered buttons.
        assertTrue(out, out.contains("[GUI] GUISelectNature") && out.contains("button 24: Careful"));
        // Clicking a nature opens a confirmation dialog whose button 0 is Yes.
        assertTrue(run("click 3").contains("button 0: Yes"));
        // Button 1 declines, leaving the nature, the tradeable state and both capsules unchanged.
        run("click 1");
        assertEquals("Hardy", mon("Alex", 1).getNature().name());
        assertFalse(mon("Alex", 1).hasSpecFlag("untradeable"));
        assertEquals(2, n("Alex", "nature_select_capsule"));
        // Confirming nature button 3 is expected to give Bashful, use up one capsule and mark the
        // Pokémon untradeable.
        run("hit nature_select_capsule 1", "click 3", "click 0");
        assertEquals("Bashful", mon("Alex", 1).getNature().name());
        assertTrue(mon("Alex", 1).hasSpecFlag("untradeable"));
        assertEquals(1, n("Alex", "nature_select_capsule"));
    }

    @Test
    public void supremacyItems() {
        run("join Sam", "pokegive Sam Pikachu", "Sam: sendout 1");
        give("Sam", "supremacy_kit", "supreme_core", "legendary_dust");
        // With a draw this low, the kit is expected to grant tier III along with a positive buff.
        roll(0.005);
        assertTrue(run("Sam: hit supremacy_kit 1").contains("[Sam] Pikachu's supremacy: III ("));
        assertTrue(SupremacyInfo.get(mon("Sam", 1)).buff > 0);
        // From tier 2, supreme_core after a 0.3 draw is expected to reach III, and legendary_dust
        // is expected to leave it at III.
        run("setsupremacy Sam 1 2");
        roll(0.3);
        assertTrue(run("Sam: hit supreme_core 1").contains("[Sam] Pikachu's supremacy: III ("));
        assertTrue(run("Sam: hit legendary_dust 1").contains("[Sam] Pikachu's supremacy: III ("));
        assertEquals(0, n("Sam", "supremacy_kit") + n("Sam", "supreme_core") + n("Sam", "legendary_dust"));
    }

    @Test
    public void teraItems() {
        run("join Tea", "pokegive Tea Pikachu");
        give("Tea", "tera_fire", "teracrystal_remover");
        assertTrue(run("Tea: hit tera_fire 1").contains("[Tea] Pikachu's Tera Type: Fire"));
        assertTrue(run("Tea: checkterastalization 1").contains("[Tea] Pikachu's Tera Type: Fire"));
        assertTrue(run("Tea: hit teracrystal_remover 1").contains("[Tea] This Pokemon has no Tera Type."));
        // -1 is what ItemTeracrystal.get returns once the Tera Type has been removed.
        assertEquals(-1, ItemTeracrystal.get(mon("Tea", 1)));
        assertEquals(0, n("Tea", "tera_fire") + n("Tea", "teracrystal_remover"));
    }

    @Test
    public void radioStartsAWildBattle() {
        run("join Rex", "join Ned", "pokegive Rex Pikachu");
        give("Rex", "radio");
        give("Ned", "radio");
        // The radio takes no target; it starts a battle against a generated wild Pokémon.
        run("Rex: use radio");
        BattleControllerBase bc = BattleRegistry.getBattle(pl("Rex"));
        // Participant 1 is the wild side, and its first Pokémon is the one spawned by the radio.
        Pokemon wild = bc.participants.get(1).allPokemon[0].pokemon;
        assertEquals(EnumSpecies.Tyranitar, wild.getSpecies());
        assertEquals(2, wild.getForm());
        assertTrue(wild.hasSpecFlag("unbreedable"));
        assertEquals(0, n("Rex", "radio"));
        // This player holds no Pokémon, so the use is refused and the radio is kept.
        assertTrue(run("Ned: use radio").contains("[Ned] All your Pokémon have fainted!"));
        assertEquals(1, n("Ned", "radio"));
    }

    @Test
    public void namesTooltipsModelsAndHMs() {
        String out = run("give Alex pokehardmod:tm0", "give Alex pokehardmod:tera_grass");
        assertTrue(out, out.contains("Given [PokeHard HM Cut] * 1") && out.contains("Given [Grass Tera Crystal] * 1"));
        for (Item i : Items.ALL_ITEMS) {
            String tip = run("tooltip " + i);
            // Each tooltip must begin with the item's display name on its own line and contain no
            // untranslated ".description" key.
            assertTrue(tip, tip.startsWith(i.func_77653_i(null) + "\n") && !tip.contains(".description"));
        }
        assertTrue(run("tooltip poke_dust").startsWith("Poke Dust\nA crafting material.\n"));
        // The shared models tm and teracrystal, plus every MODEL_ITEMS registry path, each need a
        // model JSON and a PNG texture on the classpath.
        List<String> models = new ArrayList<>(Arrays.asList("tm", "teracrystal"));
        for (Item i : Items.MODEL_ITEMS) models.add(i.getRegistryName().getPath());
        for (String m : models) {
            assertNotNull(m, getClass().getResource("/assets/pokehardmod/models/item/" + m + ".json"));
            assertNotNull(m, getClass().getResource("/assets/pokehardmod/textures/items/" + m + ".png"));
        }
    }

    @Test
    public void disconnectClearsTheLabelCache() {
        run("pokegive Alex Pikachu", "setpokelabel Alex 1 Boss");
        UUID id = mon("Alex", 1).getUUID();
        assertEquals("Boss", LabelData.getFromCache(id).label);
        run("disconnect");
        // assertSame requires the shared DEFAULT instance itself, not just an equal label, once
        // disconnect has emptied the cache.
        assertSame(LabelData.DEFAULT, LabelData.getFromCache(id));
    }

    @Test
    public void refusedUsesKeepTheItem() {
        // Slot 1 is a shiny Pikachu at training 6, supremacy 3 and Tera Fire, with a Speed IV of
        // 0. Slot 2 is an unbreedable Mewtwo. Slot 3 is an unbreedable Eevee with every IV at 65
        // and four breed chips stored under NumBreedChips. Each listed use below is expected to be
        // refused against this setup.
        run("join Ray", "pokegive Ray Pikachu s", "pokegive Ray Mewtwo unbreedable", "pokegive Ray Eevee unbreedable",
                "settraining Ray 1 Speed 6", "setsupremacy Ray 1 3", "setterastalization Ray 1 Fire");
        mon("Ray", 1).getIVs().setStat(StatsType.Speed, 0);
        Arrays.fill(mon("Ray", 3).getIVs().vals, 65);
        PokeHardMod.getOrCreateData(mon("Ray", 3).getPersistentData()).func_74768_a("NumBreedChips", 4);
        String wild = run("pokespawn Rattata").replaceAll("(?s).*entity id (\\d+).*", "$1");
        // Each entry is an item name and then its target, either a party slot or the wild entity
        // id.
        String[] hits = {"training_kit 1", "training_patch 1", "mastery_book_speed 1", "training_lowering_kit 3",
                "mastery_book_attack 3", "ivs_capsule_3 3", "weight 1", "breed_chip 1", "breed_chip 2", "breed_chip 3",
                "gender_capsule 2", "shine_capsule 1", "sweet_pie 1", "tradeable_capsule 1", "supremacy_kit 1",
                "supreme_core 1", "legendary_dust 3", "tera_water 1", "teracrystal_remover 3",
                "shine_capsule " + wild, "training_kit " + wild, "ivs_capsule_3 " + wild, "tera_water " + wild};
        for (String h : hits) {
            // An item is given only when none is held. Holding exactly 1 afterwards therefore
            // shows the use did not consume it, and a consumed use fails with the entry as its
            // message.
            if (n("Ray", h.split(" ")[0]) == 0) give("Ray", h.split(" ")[0]);
            run("Ray: hit " + h);
            assertEquals(h, 1, n("Ray", h.split(" ")[0]));
        }
        // Refused uses must also leave the Pokémon unchanged: training level, Mewtwo's gender and
        // the Eevee's first IV.
        assertEquals(6, level(mon("Ray", 1)));
        assertEquals(Gender.None, mon("Ray", 2).getGender());
        assertEquals(65, mon("Ray", 3).getIVs().vals[0]);
    }
}
