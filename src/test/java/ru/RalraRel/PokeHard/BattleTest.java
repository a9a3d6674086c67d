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

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;

import org.junit.Test;

import ru.RalraRel.PokeHard.battles.status.*;
import ru.RalraRel.PokeHard.data.CustomPixelmonWrapper;
import ru.RalraRel.PokeHard.data.SupremacyInfo;
import ru.RalraRel.PokeHard.handlers.PokeHardBattleManager;
import ru.RalraRel.PokeHard.item.Items;

public class BattleTest {
    static final Console c = new Console("Alex");

    static {
        c.run("join Alex", "op Alex");
    }

    static EntityPlayerMP p(String name) {
        return c.launcher.server.func_184103_al().func_152612_a(name);
    }

    static Pokemon poke(String name, int slot) {
        return Pixelmon.storageManager.getParty(p(name)).get(slot - 1);
    }

    /** NAME (joining when new) is given these Pokémon (level 50); NAME's battle side with the first of them sent out. */
    static PlayerParticipant side(String name, String... specs) {
        if (p(name) == null) c.run("join " + name);
        int s = Pixelmon.storageManager.getParty(p(name)).getFirstEmptyPosition().order + 1;
        for (String spec : specs) c.run("pokegive " + name + " " + spec + " lvl:50");
        return new PlayerParticipant(p(name), poke(name, s).getOrSpawnPixelmon(p(name)));
    }

    static CustomPixelmonWrapper out(BattleControllerBase bc, int side) {
        return (CustomPixelmonWrapper) bc.participants.get(side).controlledPokemon.get(0);
    }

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

    static int hit(PixelmonWrapper user, String move, PixelmonWrapper target) {
        int hp = target.getHealth();
        user.useAttack(new Attack(move), target);
        return hp - target.getHealth();
    }

    // ---- terastalization

    @Test
    public void terastalizationTakesTeraTypeTellsBattleAndClient() {
        int s = Pixelmon.storageManager.getParty(p("Alex")).getFirstEmptyPosition().order + 1;
        PlayerParticipant alex = side("Alex", "Pikachu");
        c.run("setterastalization Alex " + s + " Normal");
        BattleControllerBase bc = BattleRegistry.startBattle(alex, side("Tina", "Mewtwo"));
        CustomPixelmonWrapper pika = out(bc, 0), foe = out(bc, 1);
        RandomHelper.rand.setSeed(0); // no critical hits
        int plain = hit(pika, "Tackle", foe);
        String o = print(pika::megaEvolve);
        assertTrue(o, o.contains("[Alex] Pikachu terastallized into the Normal type!\n[Tina] Pikachu terastallized"));
        assertTrue(o, o.contains("Fireworks at") && o.contains("-> Tina: TeraFXMessage"));
        assertEquals(Collections.singletonList(EnumType.Normal), pika.getType());
        PokeHardBattleManager bm = (PokeHardBattleManager) ClientProxy.battleManager;
        assertEquals(pika.getPokemonUUID(), bm.terastalization);
        assertFalse(bm.canTeraMove());
        assertEquals(plain * 2, hit(pika, "Tackle", foe), 1); // STAB 1.5 + 0.5
        bc.endBattle();
    }

    @Test
    public void terastalizationOncePerSideKeptOnSwitchElseMegaEvolution() {
        PlayerParticipant uma = side("Uma", "Pikachu", "Eevee"), vic = side("Vic", "Eevee");
        c.run("setterastalization Uma 1 Water", "setterastalization Uma 2 Fire");
        BattleControllerBase bc = BattleRegistry.startBattle(uma, vic);
        CustomPixelmonWrapper pika = out(bc, 0);
        pika.megaEvolve();
        CustomPixelmonWrapper eevee = (CustomPixelmonWrapper) pika.doSwitch();
        assertEquals("", print(eevee::megaEvolve));
        assertFalse(eevee.isTerastalizated);
        assertSame(pika, eevee.doSwitch());
        assertEquals(Collections.singletonList(EnumType.Water), pika.getType());
        // fainted: the tera type is gone when it is switched out
        pika.setHealth(0);
        assertFalse(((CustomPixelmonWrapper) pika.doSwitch()).isTerastalizated);
        assertFalse(pika.isTerastalizated);
        // no tera type: Pixelmon's own mega evolution
        CustomPixelmonWrapper foe = out(bc, 1);
        assertEquals("", print(foe::megaEvolve));
        assertFalse(foe.isTerastalizated);
        assertEquals(Collections.singletonList(EnumType.Normal), foe.getType());
        bc.endBattle();
    }

    // ---- supremacy buffs

    @Test
    public void supremacyBuffsOnSwitchInAndTurnEnd() {
        PlayerParticipant sam = side("Sam", "Eevee", "Pikachu"), bob = side("Bob", "Ditto");
        c.run("setsupremacy Sam 1 3 1", "setsupremacy Sam 2 3 3", "setsupremacy Bob 1 3 2");
        BattleControllerBase bc = BattleRegistry.startBattle(sam, bob);
        CustomPixelmonWrapper eevee = out(bc, 0), pika = (CustomPixelmonWrapper) sam.allPokemon[1];
        assertEquals(1, eevee.getBattleStats().getStage(StatsType.Evasion));
        assertEquals(-1, eevee.getBattleStats().getStage(StatsType.Accuracy));
        pika.setHealth(1);
        bc.endTurn();
        assertEquals(1 + pika.getPercentMaxHealth(100f / 12), pika.getHealth());
        bc.endBattle();
    }

    static double post(AttackEvent.Damage e) {
        Pixelmon.EVENT_BUS.post(e);
        return e.damage;
    }

    @Test
    public void supremacyDamageCritAndStabRules() {
        PlayerParticipant cy = side("Cy", "Eevee"), di = side("Di", "Eevee");
        c.run("setterastalization Di 1 Fire");
        SupremacyInfo.put(poke("Cy", 1), new SupremacyInfo(3, 11)); // past setsupremacy's buffs
        BattleControllerBase bc = BattleRegistry.startBattle(cy, di);
        CustomPixelmonWrapper a = out(bc, 0), b = out(bc, 1);
        assertEquals(100, post(new AttackEvent.Damage(null, a, b, 100)), 1e-6);
        SupremacyInfo.put(a.pokemon, new SupremacyInfo(3, 10));
        assertEquals(105, post(new AttackEvent.Damage(null, a, b, 100)), 1e-6);
        SupremacyInfo.put(b.pokemon, new SupremacyInfo(3, 9));
        assertEquals(99.75, post(new AttackEvent.Damage(null, a, b, 100)), 1e-6);
        SupremacyInfo.put(a.pokemon, new SupremacyInfo(2, 10)); // buffs come at level 3
        assertEquals(95, post(new AttackEvent.Damage(null, a, b, 100)), 1e-6);
        AttackEvent.CriticalHit[] crit = {new AttackEvent.CriticalHit(null, a, b, true, 1.5), new AttackEvent.CriticalHit(null, a, b, false, 1),
                new AttackEvent.CriticalHit(null, b, a, true, 1.5)};
        for (AttackEvent.CriticalHit e : crit) Pixelmon.EVENT_BUS.post(e);
        assertArrayEquals(new double[] {3, 1, 1.5}, new double[] {crit[0].critMultiplier, crit[1].critMultiplier, crit[2].critMultiplier}, 0);
        b.megaEvolve();
        AttackEvent.Stab[] stab = {new AttackEvent.Stab(null, b, a, true), new AttackEvent.Stab(null, b, a, false), new AttackEvent.Stab(null, a, b, true)};
        for (AttackEvent.Stab e : stab) Pixelmon.EVENT_BUS.post(e);
        assertArrayEquals(new double[] {2, 1.5, 1.5}, new double[] {stab[0].stabMultiplier, stab[1].stabMultiplier, stab[2].stabMultiplier}, 0);
        bc.endBattle();
    }

    @Test
    public void hitsLastCheckAndStatusRules() {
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
        assertEquals(2, mew.amountOfTimesHit);
        // buff 12: a hit not less than the health it leaves gives that health - 1
        assertEquals(5, mew.doBattleDamage(bulba, 5, DamageTypeEnum.ATTACK), 0);
        assertEquals(9, mew.doBattleDamage(bulba, mew.getHealth() - 10, DamageTypeEnum.ATTACK), 0);
        // Pixelmon's refusals stand; Corrosion refuses poison too
        assertTrue(bulba.cannotHaveStatus(new Poison(), mew, false));
        assertFalse(mew.cannotHaveStatus(new Poison(), bulba, false));
        bulba.setTempAbility(new Corrosion());
        assertTrue(mew.cannotHaveStatus(new Poison(), bulba, false));
        assertFalse(mew.cannotHaveStatus(new Freeze(), bulba, false));
        bc.endBattle();
    }

    // ---- entry hazards

    @Test
    public void iceSpikesFromItsMoveHurtAndMayFreezeOnSwitchIn() {
        for (String e : new String[] {"AssistBot", "IceSpikes", "InsectHive", "LavaBoulder", "SneakyTrap"})
            assertTrue(e, EffectTypeAdapter.EFFECTS.containsKey(e));
        BattleControllerBase bc = BattleRegistry.startBattle(side("Hal", "Eevee"), side("Ian", "Eevee", "Pikachu"));
        String o = print(() -> out(bc, 0).useAttack(new Attack("Ice Spikes"), out(bc, 1)));
        assertTrue(o, o.contains("[Hal] Ice spikes were scattered around the feet of Eevee's team!"));
        RandomHelper.rand.setSeed(5120); // the 2 % freeze roll comes up
        o = print(out(bc, 1)::doSwitch);
        PixelmonWrapper pika = out(bc, 1);
        assertTrue(o, o.contains("[Ian] Pikachu is hurt by ice spikes!"));
        assertEquals(pika.getMaxHealth() - pika.getPercentMaxHealth(6.25f), pika.getHealth());
        assertTrue(pika.hasStatus(StatusType.Freeze));
        bc.endBattle();
    }

    /** Health lost switching in at full health. */
    static int lost(PixelmonWrapper pw) {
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
            for (int i = 0; i < 4; i++) new IceSpikes().applyEffect(jo, t); // 3 layers at most
            assertEquals(t.getPercentMaxHealth(12.5f), lost(t));
            t.setTempAbility(new Levitate());
            assertEquals(0, lost(t));
            t.setTempAbility(new MagicGuard());
            assertEquals(0, lost(t));
            t.setTempAbility(new AbilityBase());
            t.setTempType(EnumType.Ice);
            assertEquals(0, lost(t));
            t.status.clear();
            t.setTempAbility(new Levitate());
            for (int i = 0; i < 4; i++) new AssistBot().applyEffect(jo, t);
            assertEquals(t.getPercentMaxHealth(25), lost(t)); // Ice and airborne are hurt
            for (int i = 0; i < 2; i++) new AssistBot().applyEffect(jo, t); // 5 layers at most
            t.status.clear();
            new LavaBoulder().applyEffect(jo, t);
            assertEquals(t.getPercentMaxHealth(25), lost(t)); // Fire on Ice: 2 x 1/8
            t.status.clear();
            new InsectHive().applyEffect(jo, t);
            assertEquals(0, lost(t));
            t.setTempAbility(new AbilityBase());
            int hive = (int) (t.getMaxHealth() * 0.06f);
            assertEquals(hive, lost(t));
            bc.endTurn();
            assertEquals(2 * hive, t.getMaxHealth() - t.getHealth());
            t.status.clear();
            new SneakyTrap().applyEffect(jo, t);
            t.setTempAbility(new Levitate());
            lost(t);
            t.setTempAbility(new AbilityBase());
            lost(t);
            assertEquals(-1, t.getBattleStats().getStage(StatsType.Speed));
            int hp = t.getHealth();
            t.useAttack(new Attack("Rapid Spin"), jo);
            assertFalse(t.hasStatus(StatusType.StickyWeb));
            assertEquals(hp - Math.round(hp * 0.2f), t.getHealth());
        });
        assertEquals(o, 3, o.split("\\[Jo\\] But it failed!").length);
        assertFalse(o, o.contains("pokehardmod."));
        bc.endBattle();
    }

    // ---- booster items

    @Test
    public void boostersMultiplyTheirSpeciesStatsOnly() {
        PlayerParticipant lee = side("Lee", "Abra"), mia = side("Mia", "Pikachu");
        poke("Lee", 1).setHeldItem(new ItemStack(Items.ABRA_BOOSTER));
        poke("Mia", 1).setHeldItem(new ItemStack(Items.ABRA_BOOSTER));
        BattleControllerBase bc = BattleRegistry.startBattle(lee, mia);
        CustomPixelmonWrapper abra = out(bc, 0), pika = out(bc, 1);
        assertEquals(2 * abra.pokemon.getStats().get(StatsType.SpecialDefence), abra.getBattleStats().getStatWithMod(StatsType.SpecialDefence));
        assertEquals(abra.pokemon.getStats().get(StatsType.Attack), abra.getBattleStats().getStatWithMod(StatsType.Attack));
        assertEquals(pika.pokemon.getStats().get(StatsType.SpecialDefence), pika.getBattleStats().getStatWithMod(StatsType.SpecialDefence));
        bc.endBattle();
    }

    // ---- client battle manager

    @Test
    public void clientManagerClearedByNewAndClosedBattleNoTeraInRaid() {
        PokeHardBattleManager bm = (PokeHardBattleManager) ClientProxy.battleManager;
        c.run("pokegive Alex Magikarp", "give Alex pokehardmod:radio");
        bm.terastalization = UUID.randomUUID();
        c.run("use radio");
        BattleControllerBase bc = BattleRegistry.getBattle(p("Alex"));
        assertNull(bm.terastalization);
        assertTrue(bm.canTeraMove());
        for (BattleParticipant bp : bc.participants)
            for (PixelmonWrapper pw : bp.allPokemon) assertTrue(pw instanceof CustomPixelmonWrapper);
        bm.terastalization = UUID.randomUUID();
        bc.endBattle();
        assertNull(bm.terastalization);
        BattleRules raid = new BattleRules();
        raid.battleType = EnumBattleType.Raid;
        bc = BattleRegistry.startBattle(new BattleParticipant[] {side("Alex", "Eevee")}, new BattleParticipant[] {side("Ray", "Eevee")}, raid);
        assertFalse(bm.canTeraMove());
        bc.endBattle();
    }
}
