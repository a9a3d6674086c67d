/*
 * Tests the mod's event handlers, starting them either through commands on one shared Console or
 * by posting events straight to Pixelmon's bus. Helpers make Pokémon with every IV set to one
 * value, spawn wild Pokémon and look them up by entity id, give players quests, read scores and
 * item counts, and rewrite config keys with the config reloaded after each change. Breeding puts
 * exactly two parents in the party and reads the egg from the third slot. The last test makes one
 * player stand in as the client, with its own copy of the party.
 */
package ru.RalraRel.PokeHard;

import static org.junit.Assert.*;

import com.google.gson.*;
import com.pixelmonmod.pixelmon.Pixelmon;
import com.pixelmonmod.pixelmon.api.events.*;
import com.pixelmonmod.pixelmon.api.events.spawning.SpawnEvent;
import com.pixelmonmod.pixelmon.api.pokemon.*;
import com.pixelmonmod.pixelmon.api.spawning.*;
import com.pixelmonmod.pixelmon.api.spawning.archetypes.entities.pokemon.SpawnActionPokemon;
import com.pixelmonmod.pixelmon.api.storage.StoragePosition;
import com.pixelmonmod.pixelmon.client.storage.ClientStorageManager;
import com.pixelmonmod.pixelmon.entities.npcs.NPCTrainer;
import com.pixelmonmod.pixelmon.entities.pixelmon.EntityPixelmon;
import com.pixelmonmod.pixelmon.enums.EnumSpecies;
import com.pixelmonmod.pixelmon.storage.PlayerPartyStorage;

import java.io.*;
import java.nio.file.*;
import java.util.*;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.*;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.eventhandler.Event;
import noppes.npcs.api.handler.data.IQuestObjective;
import noppes.npcs.controllers.data.PlayerData;

import org.junit.Test;

import ru.RalraRel.PokeHard.config.Config;
import ru.RalraRel.PokeHard.data.*;
import ru.RalraRel.PokeHard.handlers.QuestHandler;
import ru.RalraRel.PokeHard.item.Items;

public class EventsTest {
    static final Console c = new Console(null);
    /**
     * The server world; entities spawned by command are looked up here by id.
     */
    static final World w = c.launcher.world;

    static EntityPlayerMP join(String name, String... lines) {
        c.run("join " + name);
        c.run(lines);
        return c.launcher.server.func_184103_al().func_152612_a(name);
    }

    static Pokemon mon(String spec, int iv) {
        // Created on its own, outside any storage; all IVs are set to iv.
        Pokemon m = new PokemonSpec(spec).create();
        Arrays.fill(m.getIVs().vals, iv);
        return m;
    }

    // what posting printed, or "canceled"
    static String post(Event... events) {
        PrintStream out = System.out;
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        System.setOut(new PrintStream(buf, true));
        try {
            // A canceled event ends the loop at once, and any events after it are not posted.
            for (Event e : events) if (Pixelmon.EVENT_BUS.post(e)) return "canceled";
        } finally {
            System.setOut(out);
        }
        return buf.toString();
    }

    static IQuestObjective quest(EntityPlayerMP p, int id, String objective) {
        // Assigns quest id to the player with the title "Q" plus the id, and returns the first
        // objective of that active quest.
        c.run("quest " + p.func_70005_c_() + " " + id + " Q" + id + " " + objective);
        return PlayerData.get(p).questData.activeQuests.get(id).quest.questInterface.getObjectives(p)[0];
    }

    // a wild Pokémon spawned with IVs of 10
    static int spawn(String spec) {
        // Keeps only the digits after "entity id" in the command's output.
        String id = c.run("pokespawn " + spec).replaceAll("(?s).*entity id (\\d+).*", "$1");
        // IVs of 10 give the capture tests a known base for measuring the bonus.
        Arrays.fill(((EntityPixelmon) w.func_73045_a(Integer.parseInt(id))).getPokemonData().getIVs().vals, 10);
        return Integer.parseInt(id);
    }

    static int score(EntityPlayerMP p, String top) {
        int[] s = new int[1];
        TopManager.gatherData(p.func_110124_au(), top, new UUID[0], s);
        return s[0];
    }

    static int count(EntityPlayerMP p, Item item) {
        // Adds up the stack counts of that item across the main inventory.
        return Arrays.stream(p.field_71071_by.mainInventory).filter(s -> s != null && s.func_77973_b() == item).mapToInt(ItemStack::getCount).sum();
    }

    static void cfg(String... values) throws IOException {
        Path f = c.runDir.toPath().resolve("config/pokehardmod.cfg");
        String text = new String(Files.readAllBytes(f));
        // The key before "=" is a regex that replaces the rest of its line: "TwinsChance=1"
        // overwrites whatever value TwinsChance had.
        for (String v : values) text = text.replaceAll(v.split("=")[0] + "=.*", v);
        Files.write(f, text.getBytes());
        // Reloading applies the rewritten values to the running mod.
        new Config(f.toFile(), new File(c.runDir, "config/customforms.cfg"));
    }

    // a and b alone in the party, bred: the third slot holds the egg (or its twin)
    static Pokemon breed(EntityPlayerMP p, Pokemon a, Pokemon b) {
        PlayerPartyStorage party = Pixelmon.storageManager.getParty(p);
        // Only a and b stay in the party, in slots 1 and 2, so the egg lands at index 2 and a
        // twin, if any, at index 3.
        for (int i = 0; i < 6; i++) party.set(i, i == 0 ? a : i == 1 ? b : null);
        c.run("Bree: breed 1 2");
        return party.get(2);
    }

    static void same(int expected, Pokemon m) {
        for (int iv : m.getIVs().vals) assertEquals(expected, iv);
    }

    static JsonObject json(String text) {
        return new JsonParser().parse(text).getAsJsonObject();
    }

    @Test
    public void breedingIVsTwinsAndHatching() throws IOException {
        EntityPlayerMP p = join("Bree");
        PlayerPartyStorage party = Pixelmon.storageManager.getParty(p);
        Pokemon a = mon("Pikachu", 20), b = mon("Eevee", 10);
        // An unbreedable partner gives no egg.
        assertNull(breed(p, a, mon("Ditto unbreedable", 0)));
        assertTrue(c.run("Bree: breed 1 2").contains("[Bree] Pikachu and Ditto made no egg\n"));
        // Upgrades certain, downgrades off, twins certain.
        cfg("IVsUpgradeChance=1", "IVsDowngradeChance=0", "TwinsChance=1");
        Pokemon twin = breed(p, a, b), egg = party.get(3);
        // Parents at 20 and 10 give 21 in every IV, both in the twin and in the egg.
        same(21, twin);
        same(21, egg);
        assertTrue(egg.isEgg() && twin.getSpecies() == EnumSpecies.Pikachu && !egg.getUUID().equals(twin.getUUID()));
        // Breeding marks both parents unbreedable, so breeding them again gives nothing.
        assertTrue(a.hasSpecFlag("unbreedable") && b.hasSpecFlag("unbreedable"));
        assertNull(breed(p, a, b));
        cfg("TwinsChance=0");
        // from 35 up the upgrade chance falls, to the downgrade chance at 65
        same(36, breed(p, mon("Pikachu", 35), mon("Eevee", 0)));
        // Parents at 65 give 65: no upgrade at that height.
        same(65, breed(p, mon("Pikachu", 65), mon("Eevee", 65)));
        cfg("IVsUpgradeChance=0", "IVsDowngradeChance=1");
        // With downgrades certain, 20 and 10 give 19.
        same(19, breed(p, mon("Pikachu", 20), mon("Eevee", 10)));
        cfg("IVsDowngradeChance=0");
        // With neither, 20 and 10 give 20.
        same(20, breed(p, mon("Pikachu", 20), mon("Eevee", 10)));
        assertNull(party.get(3));
        // a breed chip on a parent halves the egg's own IVs instead
        Pokemon chipped = mon("Pikachu", 20);
        // The chip count is stored in the mod's data inside the Pokémon's persistent data.
        PokeHardMod.getOrCreateData(chipped.getPersistentData()).func_74768_a("NumBreedChips", 1);
        assertTrue(Arrays.stream(breed(p, mon("Eevee", 31), chipped).getIVs().vals).allMatch(iv -> iv <= 15));

        // a hatched egg knows one of its egg moves, if it has any
        egg = breed(p, mon("Pikachu", 0), mon("Eevee", 0));
        Pokemon metapod = breed(p, mon("Metapod", 0), mon("Eevee", 0));
        party.set(3, egg);
        // Slots 3 and 4 hold the Pikachu egg and the Metapod egg from the last breed.
        c.run("Bree: hatch 3", "Bree: hatch 4");
        assertTrue(egg.getBaseStats().getEggMoves().toString().contains(egg.getMoveset().get(0).toString()));
        // Metapod's egg hatches knowing Tackle.
        assertEquals("Tackle", metapod.getMoveset().get(0).toString());
    }

    @Test
    public void captureBonusAndQuest() {
        // The quest needs a Pikachu caught in a master ball.
        EntityPlayerMP p = join("Cat", "editquest {name:'catchq',type:'catch-pokemons',pokemon:'Pikachu',pokeball:'masterball'}");
        IQuestObjective q = quest(p, 1, "catchq:1");
        assertTrue(c.run("Cat: catch " + spawn("Pikachu uncatchable")).contains("[Cat] Oh no! The Pokémon broke free!"));
        String[] balls = {"poke_ball", "sport_ball", "master_ball", "gs_ball"};
        // Row is shiny or not, column is the ball: a shiny Eevee in a master ball ends with 10 +
        // 10 = 20 in each IV.
        int[][] bonus = {{0, 3, 5, 3}, {5, 8, 10, 10}};
        for (int shiny = 0; shiny < 2; shiny++)
            for (int i = 0; i < 4; i++) {
                EntityPixelmon e = (EntityPixelmon) w.func_73045_a(spawn("Eevee s:" + (shiny == 1)));
                c.run("Cat: catch " + e.func_145782_y() + " " + balls[i]);
                same(10 + bonus[shiny][i], e.getPokemonData());
            }
        // Eevees do not progress a Pikachu quest, not even those caught in a master ball.
        assertEquals(0, q.getProgress());
        assertTrue(c.run("Cat: catch " + spawn("Pikachu") + " master_ball").contains("[Cat] Q1: catchq: 1/1\nCat caught Pikachu"));
        // Eight Eevees and one Pikachu make two dex entries.
        assertEquals(2, score(p, "dex")); // a species counts once
    }

    @Test
    public void questJsonKeys() {
        EntityPlayerMP p = join("Kim", "pokegive Kim Pikachu lvl:10 s g:Male n:Adamant", "pokegive Kim Eevee", "settraining Kim 1 Attack 3");
        Pokemon m = Pixelmon.storageManager.getParty(p).get(0);
        // IVs 1 to 6 add up to 21, the sum checked below.
        m.getIVs().vals = new int[] {1, 2, 3, 4, 5, 6};
        m.setHeldItem(new ItemStack(Items.ABRA_BOOSTER, 1));
        String[] keys = {"pokemon:'Pikachu'", "pokemon:'Eevee'", "shiny:true", "shiny:false", "egg:false", "egg:true",
                "'min-level':10", "'min-level':11", "'max-level':10", "'max-level':9", "types:'Electric'", "types:'Water'",
                "gender:'Male'", "gender:'Female'", "nature:'Adamant'", "nature:'Bold'", "form:-1", "form:0",
                "training:{level:3,stat:'Attack'}", "training:{level:4}", "training:{}", "training:{stat:'Speed'}",
                "move:'Thunderbolt'", "move:'Surf'", "item:'lightBall'", "item:'other'"};
        // Keys come in pairs: each even index matches the Pokémon, and the key after it does not.
        for (int i = 0; i < keys.length; i++)
            assertEquals(keys[i], i % 2 == 0, QuestHandler.checkPokemon(json("{" + keys[i] + "}"), m));
        String[] ivs = "hp atk def spatk spdef spd sum".split(" ");
        for (int i = 0; i < 7; i++) {
            int v = i < 6 ? i + 1 : 21;
            for (int d = -1; d <= 1; d++) {
                // Threshold v - 1, v, v + 1: min-ivs holds up to v, max-ivs holds from v; for the
                // sum v is 21.
                assertEquals(d <= 0, QuestHandler.checkPokemon(json("{'min-ivs':{" + ivs[i] + ":" + (v + d) + "}}"), m));
                assertEquals(d >= 0, QuestHandler.checkPokemon(json("{'max-ivs':{" + ivs[i] + ":" + (v + d) + "}}"), m));
            }
        }
        // The Eevee, with no training, fails even an empty training key.
        assertFalse(QuestHandler.checkPokemon(json("{training:{}}"), Pixelmon.storageManager.getParty(p).get(1)));
        NPCTrainer brock = new NPCTrainer(w, "Brock");
        assertTrue(QuestHandler.checkTrainer(json("{name:'Brock'}"), brock));
        assertFalse(QuestHandler.checkTrainer(json("{name:'Misty'}"), brock));
    }

    @Test
    public void collectQuestDeletesForDust() {
        EntityPlayerMP p = join("Del", "pokegive Del Pikachu", "pokegive Del Eevee", "pokegive Del Pikachu", "pokegive Del Pikachu",
                "editquest {name:'colq',type:'collect-pokemons',pokemon:'Pikachu','delete-pokemons':true}");
        quest(p, 5, "colq:2");
        // Before any progress, turning in is refused.
        assertTrue(c.run("Del: turnin 5", "Del: quests").contains("Quest 5 is not complete\nQuest 5 Q5: colq: 0/2\n"));
        c.run("questprogress Del 5 colq 2");
        // Two poke dust for the two deleted Pikachu.
        assertTrue(c.run("Del: turnin 5").contains("Turned in quest 5; inventory: [2xpokehardmod:poke_dust]"));
        Pokemon[] party = Pixelmon.storageManager.getParty(p).getAll();
        // The Pikachu in slots 1 and 3 were deleted; the one in slot 4 stays.
        assertEquals("[null, Eevee, null, Pikachu, null, null]", Arrays.toString(Arrays.stream(party)
                .map(x -> x == null ? null : x.getSpecies().name).toArray()));
        // The releases empty party slots 0, 2 and 3, now holding Mewtwo, Zapdos and the Pikachu.
        c.run("pokegive Del Mewtwo", "pokegive Del Zapdos", "Del: release -1:0", "Del: release -1:2", "Del: release -1:3");
        assertEquals(9, count(p, Items.LEGENDARY_DUST));
        // One poke dust from this release on top of the two from the turn-in.
        assertEquals(3, count(p, Items.POKE_DUST));
    }

    @Test
    public void onlyLegendarySpawnsAreTold() {
        join("Sam");
        assertTrue(c.run("spawnlegendary Zapdos").contains("[Sam] A rare Pokemon, Zapdos, has appeared in Plains!"));
        SpawnAction<?> zapdos = new SpawnActionPokemon(new PokemonSpec("Zapdos"), new SpawnLocation(new Biome("Plains")));
        // Posting a SpawnEvent for the same species from a spawner named "wild" prints nothing.
        assertEquals("", post(new SpawnEvent(new AbstractSpawner("wild") {}, zapdos)));
    }

    @Test
    public void dataAndLabelReachClient() {
        EntityPlayerMP p = join("Syd", "pokegive Syd Pikachu", "settraining Syd 1 Attack 3", "setpokelabel Syd 1 Boss");
        // client is a separate storage, standing in for the party as the client sees it.
        PlayerPartyStorage party = Pixelmon.storageManager.getParty(p), client = new PlayerPartyStorage(p.func_110124_au());
        Pokemon m = party.get(0), copy = mon("Pikachu", 0), copy2 = mon("Pikachu", 0);
        // Syd plays the client, with its own party copy
        new Minecraft(c.runDir, "Syd");
        // Makes Syd the client player, so messages to Syd are handled as if on the client.
        FMLCommonHandler.instance().clientPlayer = "Syd";
        ClientStorageManager.party = client;
        client.set(0, copy);
        // The training level reaches the client's copy in slot 1.
        post(new PixelmonReceivedEvent(p, m));
        assertEquals(3, TrainingInfo.get(copy).level);
        Pixelmon.storageManager.getPCForPlayer(p).transfer(party, new StoragePosition(-1, 0), new StoragePosition(0, 0));
        client.set(0, copy2);
        // Moving the Pokémon to the PC and back carries the data to the new copy as well.
        party.transfer(Pixelmon.storageManager.getPCForPlayer(p), new StoragePosition(0, 0), new StoragePosition(-1, 0));
        assertEquals(3, TrainingInfo.get(copy2).level);
        c.run("Syd: sendout 1");
        // Cleared, so later tests have no client player.
        FMLCommonHandler.instance().clientPlayer = null;
        // Sending out the Pokémon fills the client's label cache.
        assertEquals("Boss", LabelData.getFromCache(m.getUUID()).label);
    }
}
