/*
 * Battle integration tests that drive the mod through one shared Console. Commands run as console
 * lines, and the tests search the printed text for messages or, with lost, for the HP a Pokémon
 * lost. Before the mod loads, the Console writes an advancement file whose criterion names a
 * trainer, and the static block joins Alex and gives him operator rights. Most damage comparisons
 * reseed RandomHelper.rand before each of two attacks, so the random rolls match and only the
 * tested buff differs. side, out and print let a test build a battle itself and call wrappers and
 * effects directly, while score reads a player's entry in a TopManager top.
 */
package ru.RalraRel.PokeHard;

import static org.junit.Assert.*;

import com.pixelmonmod.pixelmon.Pixelmon;
import com.pixelmonmod.pixelmon.RandomHelper;
import com.pixelmonmod.pixelmon.api.events.battles.AttackEvent;
import com.pixelmonmod.pixelmon.api.pokemon.Pokemon;
import com.pixelmonmod.pixelmon.battles.BattleRegistry;
import com.pixelmonmod.pixelmon.battles.attacks.Attack;
import com.pixelmonmod.pixelmon.battles.attacks.DamageTypeEnum;
import com.pixelmonmod.pixelmon.battles.attacks.EffectTypeAdapter;
import com.pixelmonmod.pixelmon.battles.controller.BattleControllerBase;
import com.pixelmonmod.pixelmon.battles.controller.participants.BattleParticipant;
import com.pixelmonmod.pixelmon.battles.controller.participants.PixelmonWrapper;
import com.pixelmonmod.pixelmon.battles.controller.participants.PlayerParticipant;
import com.pixelmonmod.pixelmon.battles.rules.BattleRules;
import com.pixelmonmod.pixelmon.battles.status.*;
import com.pixelmonmod.pixelmon.client.ClientProxy;
import com.pixelmonmod.pixelmon.entities.pixelmon.abilities.*;
import com.pixelmonmod.pixelmon.entities.pixelmon.stats.StatsType;
import com.pixelmonmod.pixelmon.enums.EnumType;
import com.pixelmonmod.pixelmon.enums.battle.EnumBattleType;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Collections;
import java.util.UUID;
import java.util.regex.*;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;


import org.junit.Test;

import ru.RalraRel.PokeHard.battles.status.*;
import ru.RalraRel.PokeHard.data.CustomPixelmonWrapper;
import ru.RalraRel.PokeHard.data.SupremacyInfo;
import ru.RalraRel.PokeHard.data.TopManager;
import ru.RalraRel.PokeHard.handlers.PokeHardBattleManager;
import ru.RalraRel.PokeHard.item.Items;

public class BattleTest {
    /**
     * Path and text pairs are written into the run folder before the mod loads;
     * trainerBattlesMakeTheAdvancement relies on the named-trainer condition in this advancement.
     */
    static final Console c = new Console("Alex", "world/data/advancements/test/brock.json",
            "{display:{title:'Boulder Badge'},criteria:{win:{trigger:'pokehardmod:trainer_battle_victory_trigger',conditions:{name:'Brock'}}}}");

    static {
        // Runs once for the class, so Alex is online and an operator before any test.
        c.run("join Alex", "op Alex");
    }

    /**
     * Looks up an online player by name; the result is null for a name that has not joined, and
     * side relies on that.
     */
    static EntityPlayerMP p(String name) {
        return c.launcher.server.func_184103_al().func_152612_a(name);
    }

    /**
     * Slots count from 1, as in the commands, so slot 1 is party index 0.
     */
    static Pokemon poke(String name, int slot) {
        return Pixelmon.storageManager.getParty(p(name)).get(slot - 1);
    }

    /** NAME (joining when new) is given these Pokémon (level 50); NAME's battle side with the first of them sent out. */
    static PlayerParticipant side(String name, String... specs) {
        // Joins only new names, so the same player can be given more Pokémon for a later battle.
        if (p(name) == null) c.run("join " + name);
        // Read before giving: a player already holding two Pokémon has order 2, so s is 3, the
        // slot where the first Pokémon given now lands.
        int s = Pixelmon.storageManager.getParty(p(name)).getFirstEmptyPosition().order + 1;
        for (String spec : specs) c.run("pokegive " + name + " " + spec + " lvl:50");
        // The participant sends out the first Pokémon just given, not whatever sits in slot 1.
        return new PlayerParticipant(p(name), poke(name, s).getOrSpawnPixelmon(p(name)));
    }

    /**
     * Side 0 is the first participant passed to startBattle; the cast holds only for the mod's
     * wrapper class.
     */
    static CustomPixelmonWrapper out(BattleControllerBase bc, int side) {
        return (CustomPixelmonWrapper) bc.participants.get(side).controlledPokemon.get(0);
    }

    /**
     * Restores System.out in finally, so a failed assertion inside r does not leave later output
     * captured.
     */
    static String print(Runnable r) {
        PrintStream o = System.out;
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        System.setOut(new PrintStream(b, true));
        try {
            r.run();
        } finally {
            System.setOut(o);
        }
        return b.toString();
    }

    /** How much HP WHO lost first in what the lines printed. */
    static int lost(String out, String who) {
        // who is used in the pattern as it stands; only the first match counts, and no match gives
        // 0, so a missed hit reads as no damage.
        Matcher m = Pattern.compile(who + " lost (\\d+) HP").matcher(out);
        return m.find() ? Integer.parseInt(m.group(1)) : 0;
    }

    /**
     * gatherData writes the player's score into s[0]; the empty UUID array is passed along with
     * it.
     */
    static int score(String name, String top) {
        int[] s = new int[1];
        TopManager.gatherData(p(name).func_110124_au(), top, new UUID[0], s);
        return s[0];
    }

    // ---- terastalization and the client's battle screen

    @Test
    public void teraButtonDoublesStabOnceAndGoesAway() {
        // with no tera type the button is Pixelmon's mega evolution
        String o = c.run("pokegive Alex Pikachu lvl:50", "trainerbattle Misty Magikarp lvl:50", "tera", "attack Thunderbolt");
        // Without a tera type the tera command goes down Pixelmon's mega evolution path and is
        // refused.
        assertTrue(o, o.contains("[Alex] Pikachu can't mega evolve!"));
        while (BattleRegistry.getBattle(p("Alex")) != null) c.run("attack Thunderbolt");
        o = c.run("setterastalization Alex 1 Normal", "trainerbattle Misty Slowpoke lvl:50");
        // Once slot 1 has a tera type, the client's move screen shows the Tera button.
        assertTrue(o, o.contains("moves: [Thunder Shock] [Quick Attack] [Thunderbolt] [Iron Tail], button [Tera]"));
        RandomHelper.rand.setSeed(0); // no critical hits
        int plain = lost(c.run("attack Quick Attack"), "Slowpoke");
        // Same seed as the first attack, so this Quick Attack rolls the same.
        RandomHelper.rand.setSeed(0);
        // The second tera press comes after terastallizing and is refused, because the side has
        // used its evolution.
        o = c.run("tera", "attack Quick Attack", "tera");
        assertTrue(o, o.contains("[Alex] Pikachu terastallized into the Normal type!") && o.contains("Fireworks at"));
        assertTrue(o, o.contains("no tera button") && o.endsWith("[Alex] Your side has already used its evolution in this battle!\n"));
        // Doubling follows from the STAB sum: 10 HP plain should become 20, give or take 1 HP of
        // rounding.
        assertEquals(plain * 2, lost(o, "Slowpoke"), 1); // STAB 1.5 + 0.5
        while (BattleRegistry.getBattle(p("Alex")) != null) c.run("attack Thunderbolt");
        // A raid screen shows no Tera button even though Pikachu has a tera type.
        assertTrue(c.run("raid Magikarp").contains("no tera button"));
    }

    // ---- supremacy buffs

    @Test
    public void supremacyBuffsOnSwitchInAndTurnEnd() {
        // setsupremacy takes player, party slot, level and buff number; all three are level 3, so
        // their buffs are active.
        c.run("join Sam", "join Bob", "pokegive Sam Eevee lvl:50", "pokegive Sam Pikachu lvl:50", "pokegive Bob Eevee lvl:50",
                "setsupremacy Sam 1 3 1", "setsupremacy Sam 2 3 3", "setsupremacy Bob 1 3 2");
        String o = c.run("pokebattle Sam Bob");
        // Buffs act as each Pokémon is sent out at the start, and the whole output must match
        // exactly, order included.
        assertEquals("[Sam] Eevee's Evasion rose!\n[Bob] Eevee's Evasion rose!\n[Sam] Eevee's Accuracy fell!\n[Bob] Eevee's Accuracy fell!\n", o);
        o = c.run("Sam: switch 2", "Bob: attack Tackle");
        // Read after the switch, so the wrapper is Pikachu.
        PixelmonWrapper pika = BattleRegistry.getBattle(p("Sam")).participants.get(0).controlledPokemon.get(0);
        Matcher m = Pattern.compile("Pikachu lost \\d+ HP \\((\\d+)/").matcher(o);
        assertTrue(o, m.find());
        // The HP printed right after the hit plus the turn-end heal of 1/12 of max HP; with 120
        // max HP that is 10 more.
        assertEquals(Integer.parseInt(m.group(1)) + pika.getPercentMaxHealth(100f / 12), pika.getHealth());
    }

    @Test
    public void damageBuffs9And10() {
        c.run("join Ty", "join Uz", "pokegive Ty Eevee lvl:50", "pokegive Uz Eevee lvl:50", "pokebattle Ty Uz");
        RandomHelper.rand.setSeed(0);
        // Damage with no buffs, as the baseline.
        int plain = lost(c.run("Ty: attack Tackle", "Uz: attack Tail Whip"), "Eevee");
        c.run("setsupremacy Ty 1 3 10", "setsupremacy Uz 1 3 9");
        RandomHelper.rand.setSeed(0);
        // Buff 10 on the attacker gives 1.05 and buff 9 on the target gives 0.95; a plain 20
        // becomes 19.95, within 1.
        assertEquals(plain * 1.05 * 0.95, lost(c.run("Ty: attack Tackle", "Uz: attack Tail Whip"), "Eevee"), 1);
    }

    /**
     * Returns the damage after every handler on the bus has changed it.
     */
    static double post(AttackEvent.Damage e) {
        Pixelmon.EVENT_BUS.post(e);
        return e.damage;
    }

    @Test
    public void supremacyDamageCritAndStabRules() {
        PlayerParticipant cy = side("Cy", "Eevee"), di = side("Di", "Eevee");
        // Written directly because buff 11 lies beyond what setsupremacy gives; it leaves a 100
        // damage hit unchanged.
        SupremacyInfo.put(poke("Cy", 1), new SupremacyInfo(3, 11)); // past setsupremacy's buffs
        BattleControllerBase bc = BattleRegistry.startBattle(cy, di);
        CustomPixelmonWrapper a = out(bc, 0), b = out(bc, 1);
        assertEquals(100, post(new AttackEvent.Damage(null, a, b, 100)), 1e-6);
        SupremacyInfo.put(a.pokemon, new SupremacyInfo(3, 10));
        // Attacker with buff 10 at level 3: 100 × 1.05 = 105.
        assertEquals(105, post(new AttackEvent.Damage(null, a, b, 100)), 1e-6);
        SupremacyInfo.put(b.pokemon, new SupremacyInfo(3, 9));
        // Target buff 9 on top: 105 × 0.95 = 99.75.
        assertEquals(99.75, post(new AttackEvent.Damage(null, a, b, 100)), 1e-6);
        SupremacyInfo.put(a.pokemon, new SupremacyInfo(2, 10)); // buffs come at level 3
        // The attacker drops to level 2, so only the target's 0.95 stays: 95.
        assertEquals(95, post(new AttackEvent.Damage(null, a, b, 100)), 1e-6);
        AttackEvent.CriticalHit[] crit = {new AttackEvent.CriticalHit(null, a, b, true, 1.5), new AttackEvent.CriticalHit(null, a, b, false, 1),
                new AttackEvent.CriticalHit(null, b, a, true, 1.5)};
        for (AttackEvent.CriticalHit e : crit) Pixelmon.EVENT_BUS.post(e);
        // Only the critical hit from a onto b changes, from 1.5 to 3; a non-critical hit stays 1
        // and b's critical hit on a stays 1.5.
        assertArrayEquals(new double[] {3, 1, 1.5}, new double[] {crit[0].critMultiplier, crit[1].critMultiplier, crit[2].critMultiplier}, 0);
        bc.endBattle();
    }

    @Test
    public void hitsLastCheckAndStatusRules() {
        // Mewtwo gets buff 12 below; Bulbasaur is a Poison type, which the status checks rely on.
        PlayerParticipant ned = side("Ned", "Bulbasaur"), oz = side("Oz", "Mewtwo");
        SupremacyInfo.put(poke("Oz", 1), new SupremacyInfo(3, 12));
        BattleControllerBase bc = BattleRegistry.startBattle(ned, oz);
        CustomPixelmonWrapper bulba = out(bc, 0), mew = out(bc, 1);
        RandomHelper.rand.setSeed(0);
        bulba.useAttack(new Attack("Tackle"), mew);
        mew.addStatus(new Substitute(10), mew);
        bulba.useAttack(new Attack("Tackle"), mew);
        bulba.setTempAbility(new Infiltrator());
        bulba.useAttack(new Attack("Tackle"), mew);
        // The first Tackle counts; the second hits the substitute and is not counted; Infiltrator
        // lets the third past it, so 2.
        assertEquals(2, mew.amountOfTimesHit);
        // buff 12: a lethal hit leaves 1 HP
        assertEquals(5, mew.doBattleDamage(bulba, 5, DamageTypeEnum.ATTACK), 0);
        // 50 more than the remaining HP, yet the buff leaves 1 HP.
        mew.doBattleDamage(bulba, mew.getHealth() + 50, DamageTypeEnum.ATTACK);
        assertEquals(1, mew.getHealth());
        assertFalse(mew.isFainted());
        // Pixelmon's refusals stand; Corrosion poisons Poison types too, and a status without a source is judged
        assertTrue(bulba.cannotHaveStatus(new Poison(), mew, false));
        assertFalse(mew.cannotHaveStatus(new Poison(), bulba, false));
        // A null source still gets a verdict instead of being refused.
        assertFalse(mew.cannotHaveStatus(new Poison(), null, false));
        bulba.setTempAbility(new Corrosion());
        assertFalse(mew.cannotHaveStatus(new Poison(), bulba, false));
        mew.setTempAbility(new Corrosion());
        // A source with Corrosion can poison the Poison-type Bulbasaur.
        assertFalse(bulba.cannotHaveStatus(new Poison(), mew, false));
        assertFalse(mew.cannotHaveStatus(new Freeze(), bulba, false));
        bc.endBattle();
    }

    // ---- entry hazards

    @Test
    public void hazardsLaidByTheirMovesActOnSwitchIn() {
        c.run("join Hal", "join Ian", "pokegive Hal Mewtwo lvl:50", "pokegive Ian Eevee lvl:50", "pokegive Ian Pikachu lvl:50", "pokebattle Hal Ian");
        String o = "";
        String[] moves = {"Ice Spikes", "Lava Boulder", "Assist Bot", "Insect Hive", "Sneaky Trap", "Swift", "Swift"};
        // Each round teaches the move into slot 1, uses it, then has Ian switch, alternating slots
        // 2 and 1, so the hazard just laid acts on the incoming Pokémon.
        for (int i = 0; i < moves.length; i++) o += c.run("Hal: teach 1 " + moves[i], "Hal: attack " + moves[i], "Ian: switch " + (2 - i % 2));
        for (String s : new String[] {"Ice spikes were scattered around the feet of Pikachu's team!", "Eevee is hurt by ice spikes!",
                "Lava boulders surround Eevee's team!", "Pikachu is burned by the lava boulders!", "Assist bots surround Pikachu's team!",
                "An insect hive was set up around Eevee's team!", "Pikachu is stung by the insect hive!", "Pikachu's Speed fell!"})
            assertTrue(s, o.contains("[Ian] " + s));
        // No untranslated key starting with "pokehardmod." may appear in the messages.
        assertFalse(o, o.contains("pokehardmod."));
    }

    /** Health lost switching in at full health. */
    static int lost(PixelmonWrapper pw) {
        // Starting from full health, any HP lost is what afterSwitch's hazards took.
        pw.setHealth(pw.getMaxHealth());
        pw.afterSwitch();
        return pw.getMaxHealth() - pw.getHealth();
    }

    @Test
    public void hazardLayersDamageAndWhoIsUnharmed() {
        BattleControllerBase bc = BattleRegistry.startBattle(side("Jo", "Eevee"), side("Kim", "Bulbasaur"));
        CustomPixelmonWrapper jo = out(bc, 0), t = out(bc, 1);
        RandomHelper.rand.setSeed(0); // no freezing
        String o = print(() -> {
            // The fourth call is refused and prints one of the two "But it failed!" lines counted
            // below.
            for (int i = 0; i < 4; i++) new IceSpikes().applyEffect(jo, t); // 3 layers at most
            // Three layers of ice spikes take 1/8 of max HP.
            assertEquals(t.getPercentMaxHealth(12.5f), lost(t));
            t.setTempAbility(new Levitate());
            assertEquals(0, lost(t));
            t.setTempAbility(new MagicGuard());
            assertEquals(0, lost(t));
            t.setTempAbility(new AbilityBase());
            t.setTempType(EnumType.Ice);
            assertEquals(0, lost(t));
            // Clearing the statuses removes the hazards laid so far, so each case below starts
            // without them.
            t.status.clear();
            t.setTempAbility(new Levitate());
            for (int i = 0; i < 4; i++) new AssistBot().applyEffect(jo, t);
            // Four assist bot layers take 1/4 of max HP.
            assertEquals(t.getPercentMaxHealth(25), lost(t)); // Ice and airborne are hurt
            // The sixth application is refused: the second "But it failed!".
            for (int i = 0; i < 2; i++) new AssistBot().applyEffect(jo, t); // 5 layers at most
            assertEquals(t.getPercentMaxHealth(25), lost(t)); // the fifth hurts as the fourth
            t.status.clear();
            new LavaBoulder().applyEffect(jo, t);
            assertEquals(t.getPercentMaxHealth(25), lost(t)); // Fire on Ice: 2 x 1/8
            t.status.clear();
            new InsectHive().applyEffect(jo, t);
            assertEquals(0, lost(t));
            t.setTempAbility(new AbilityBase());
            // 6% of max HP, cut down to an int: 105 max HP gives 6.
            int hive = (int) (t.getMaxHealth() * 0.06f);
            assertEquals(hive, lost(t));
            bc.endTurn();
            // The turn end stings once more, so the total loss is twice the switch-in loss.
            assertEquals(2 * hive, t.getMaxHealth() - t.getHealth());
            t.status.clear();
            new SneakyTrap().applyEffect(jo, t);
            t.setTempAbility(new Levitate());
            // A Levitate switch-in is not slowed; the grounded one after it is, so Speed ends at
            // stage -1, not -2.
            lost(t);
            t.setTempAbility(new AbilityBase());
            lost(t);
            assertEquals(-1, t.getBattleStats().getStage(StatsType.Speed));
            int hp = t.getHealth();
            t.useAttack(new Attack("Rapid Spin"), jo);
            assertFalse(t.hasStatus(StatusType.StickyWeb));
            // The trap is gone, and the Rapid Spin user lost 20% of its HP rounded: 100 HP leaves
            // 80.
            assertEquals(hp - Math.round(hp * 0.2f), t.getHealth());
        });
        // Two refused layers give two matches, which split into three pieces.
        assertEquals(o, 3, o.split("\\[Jo\\] But it failed!").length);
        assertFalse(o, o.contains("pokehardmod."));
        bc.endBattle();
    }

    // ---- booster items

    @Test
    public void boosterHeldGivesItsSpeciesMoreAttack() {
        c.run("join Lee", "join Mia", "pokegive Lee Scyther lvl:50", "pokegive Mia Eevee lvl:50", "give Lee pokehardmod:scyther_booster", "pokebattle Lee Mia");
        RandomHelper.rand.setSeed(0);
        // Quick Attack damage while Scyther holds nothing.
        int plain = lost(c.run("Lee: attack Quick Attack", "Mia: attack Tail Whip"), "Eevee");
        assertTrue(c.run("Lee: hold 1 scyther_booster").contains("[Lee] Scyther is now holding Scyther Booster."));
        RandomHelper.rand.setSeed(0);
        // Same seed, so the only difference is the held booster.
        assertTrue(lost(c.run("Lee: attack Quick Attack", "Mia: attack Tail Whip"), "Eevee") > plain);
    }

    // ---- the end of a battle

    @Test
    public void pvpScoresTheTopAndFreesTheRadio() {
        // Los starts with a pvp score of 5, so the loss can be seen as a drop.
        c.run("join Win", "join Los", "pokegive Win Pikachu lvl:50", "pokegive Los Magikarp", "give Win pokehardmod:radio", "edittopscore set pvp Los 5", "pokebattle Win Los");
        assertFalse(c.run("Win: use radio").contains("[Win] All your Pokémon have fainted!"));
        assertTrue(c.run("Win: attack Thunderbolt", "Los: attack Splash").contains("[Los] The battle has ended!"));
        // Winning adds one to Win's empty score.
        assertEquals(1, score("Win", "pvp"));
        // Losing takes one from Los: 5 becomes 4.
        assertEquals(4, score("Los", "pvp"));
        c.run("Win: use radio");
        // After the PvP battle the radio can start a new battle again.
        assertNotNull(BattleRegistry.getBattle(p("Win")));
    }

    @Test
    public void wildBattleGrindAndDropsByPermission() {
        // Two radios for two wild battles; the quest asks for one beaten Tyranitar.
        c.run("join Gus", "pokegive Gus Pikachu lvl:50", "give Gus pokehardmod:radio 2", "editquest {name:'wildq',type:'beat-pokemons',pokemon:'Tyranitar'}", "quest Gus 2 W wildq:1");
        RandomHelper.rand.setSeed(1);
        // Without the drop permission no Tyranitarite is given.
        assertFalse(c.run("Gus: use radio", "Gus: attack Thunderbolt").contains("Tyranitarite"));
        String o = c.run("permission Gus pokehard.dropchanse.tier3", "Gus: use radio", "Gus: attack Thunderbolt");
        // With the tier 3 drop permission, the same kind of battle ends with the item.
        assertTrue(o, o.contains("[Gus] Tyranitar fainted!\n[Gus] The battle has ended!\n[Gus] You received Tyranitarite!"));
        // One grind point per wild battle won: 2.
        assertEquals(2, score("Gus", "grind"));
        assertTrue(c.run("Gus: quests").contains("wildq: 1/1")); // never past its maximum
    }

    @Test
    public void trainerBattlesMakeTheAdvancement() {
        // The quest needs two trainer battles won.
        c.run("join Ash", "pokegive Ash Pikachu lvl:50", "editquest {name:'trainq',type:'beat-trainer'}", "quest Ash 3 T trainq:2");
        // The advancement's condition names another trainer, so this win makes none.
        assertFalse(c.run("Ash: trainerbattle Misty Magikarp", "Ash: attack Thunderbolt").contains("advancement"));
        // Two attacks beat both of the trainer's Pokémon.
        String o = c.run("Ash: trainerbattle Brock Metapod Eevee", "Ash: attack Thunderbolt", "Ash: attack Thunderbolt");
        // Both the advancement and the second trainer win come in this battle.
        assertTrue(o, o.contains("[Ash] Go! Eevee!") && o.contains("[Ash] Ash has made the advancement [Boulder Badge]\n[Ash] T: trainq: 2/2"));
    }

    @Test
    public void onlyARaidWonProgressesRaidQuests() {
        c.run("join Ray", "pokegive Ray Magikarp lvl:1", "editquest {name:'raidq',type:'beat-raid'}", "quest Ray 4 R raidq:3");
        // A lost raid, a level 1 Magikarp against a level 100 Zapdos, leaves the quest at 0.
        assertTrue(c.run("Ray: raid Zapdos lvl:100", "Ray: attack Splash", "Ray: quests").contains("raidq: 0/3"));
        // A raid won adds one.
        assertTrue(c.run("pokegive Ray Pikachu lvl:50", "Ray: raid Zapdos", "Ray: attack Thunderbolt", "Ray: quests").contains("raidq: 1/3"));
    }

    @Test
    public void pickupAfterBattles() {
        c.run("join Pia", "pokegive Pia Pikachu lvl:50", "pokegive Pia Abra ab:Pickup");
        RandomHelper.rand.setSeed(2);
        String o = "";
        // Up to 40 won battles with the seed fixed, stopping once Pickup gives a Potion.
        for (int i = 0; i < 40 && !o.contains("Potion"); i++) o = c.run("Pia: trainerbattle Misty Magikarp", "Pia: attack Thunderbolt");
        // The Potion must be the last line of that battle's output.
        assertTrue(o, o.endsWith("[Pia] Potion\n"));
    }
}
