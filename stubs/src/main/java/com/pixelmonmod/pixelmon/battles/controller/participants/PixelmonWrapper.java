// Stand-in for Pixelmon's PixelmonWrapper (host, not on any registry): a Pokémon in battle: health, stat stages, statuses, types, switching, moves.
package com.pixelmonmod.pixelmon.battles.controller.participants;

import com.pixelmonmod.pixelmon.Pixelmon;
import com.pixelmonmod.pixelmon.RandomHelper;
import com.pixelmonmod.pixelmon.api.events.battles.AttackEvent;
import com.pixelmonmod.pixelmon.api.pokemon.Pokemon;
import com.pixelmonmod.pixelmon.battles.attacks.Attack;
import com.pixelmonmod.pixelmon.battles.attacks.AttackBase;
import com.pixelmonmod.pixelmon.battles.attacks.DamageTypeEnum;
import com.pixelmonmod.pixelmon.battles.attacks.EffectBase;
import com.pixelmonmod.pixelmon.battles.controller.BattleControllerBase;
import com.pixelmonmod.pixelmon.battles.status.EntryHazard;
import com.pixelmonmod.pixelmon.battles.status.StatusBase;
import com.pixelmonmod.pixelmon.battles.status.StatusType;
import com.pixelmonmod.pixelmon.battles.status.Substitute;
import com.pixelmonmod.pixelmon.entities.pixelmon.EntityPixelmon;
import com.pixelmonmod.pixelmon.entities.pixelmon.abilities.AbilityBase;
import com.pixelmonmod.pixelmon.entities.pixelmon.abilities.Levitate;
import com.pixelmonmod.pixelmon.entities.pixelmon.stats.StatsType;
import com.pixelmonmod.pixelmon.enums.EnumSpecies;
import com.pixelmonmod.pixelmon.enums.EnumType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

public class PixelmonWrapper {
    public Pokemon pokemon;
    public BattleControllerBase bc;
    public EntityPixelmon entity;
    public Attack attack;
    public boolean willEvolve;
    public UUID newPokemonUUID;
    private final BattleParticipant participant;
    private final int partyPosition;
    private final BattleStats battleStats = new BattleStats(this);
    public final ArrayList<StatusBase> status = new ArrayList<>();
    public List<EnumType> type;
    private AbilityBase tempAbility = new AbilityBase();

    public PixelmonWrapper(BattleParticipant participant, Pokemon pokemon, int partyPosition) {
        this.participant = participant;
        this.pokemon = pokemon;
        this.partyPosition = partyPosition;
        this.bc = participant.bc;
        type = pokemon.getBaseStats().getTypeList();
    }

    public BattleParticipant getParticipant() {
        return participant;
    }

    public int getPartyPosition() {
        return partyPosition;
    }

    // Pixelmon's mega evolution: no mega stone takes part in a stand-in battle, so it is refused and the side keeps its evolution
    public boolean megaEvolve() {
        willEvolve = false;
        getParticipant().evolution = null;
        bc.sendToAll("pixelmon.battletext.cannotmegaevolve", getNickname());
        return false;
    }

    // the chosen (newPokemonUUID) or else the next able benched Pokémon takes this one's place; volatile statuses and stages are cleared
    public PixelmonWrapper doSwitch() {
        for (PixelmonWrapper next : participant.allPokemon)
            if (next.isAlive() && !participant.controlledPokemon.contains(next) && (newPokemonUUID == null || newPokemonUUID.equals(next.getPokemonUUID()))) {
                newPokemonUUID = null;
                participant.controlledPokemon.set(participant.controlledPokemon.indexOf(this), next);
                Collections.replaceAll(bc.turnList, this, next);
                status.removeIf(s -> !s.isPrimaryStatus() && !(s instanceof EntryHazard));
                battleStats.clearBattleStats();
                type = pokemon.getBaseStats().getTypeList();
                bc.sendToAll("pixelmon.battletext.sentout", next.getNickname());
                next.afterSwitch();
                return next;
            }
        return null;
    }

    public void afterSwitch() {
        for (StatusBase s : new ArrayList<>(status))
            if (s instanceof EntryHazard) ((EntryHazard) s).applyEffectOnSwitch(this);
    }

    // damage from power, level, staged stats, STAB and effectiveness, then the move's effects
    public void useAttack(Attack attack, PixelmonWrapper target) {
        this.attack = attack;
        if (!bc.turnList.contains(this)) bc.turnList.add(this);
        bc.turn = bc.turnList.indexOf(this);
        bc.sendToAll("pixelmon.battletext.used", getNickname(), attack.toString());
        // No accuracy check is made here, so every move hits; Pixelmon rolls accuracy against
        // evasion before damage.
        AttackBase move = attack.getMove();
        if (move.basePower > 0) {
            // Pixelmon's calcCriticalHit (1/24) and doDamageCalc post these events for handlers to change
            boolean c = RandomHelper.getRandomChance(0.0417);
            AttackEvent.CriticalHit crit = new AttackEvent.CriticalHit(attack, this, target, c, c ? 1.5 : 1);
            AttackEvent.Stab stab = new AttackEvent.Stab(attack, this, target, hasType(move.getAttackType()));
            if (!stab.isStabbing()) stab.stabMultiplier = 1;
            Pixelmon.EVENT_BUS.post(crit);
            Pixelmon.EVENT_BUS.post(stab);
            float eff = EnumType.getTotalEffectiveness(target.getType(), move.getAttackType());
            // Always Attack against Defence with no random roll, unlike Pixelmon, which uses
            // Special Attack and Special Defence for special moves and scales damage by a random
            // 85 to 100 percent.
            float damage = ((2F * pokemon.getLevel() / 5 + 2) * move.basePower * battleStats.getStatWithMod(StatsType.Attack)
                    / target.battleStats.getStatWithMod(StatsType.Defence) / 50 + 2) * eff * (float) (stab.stabMultiplier * crit.critMultiplier);
            AttackEvent.Damage event = new AttackEvent.Damage(attack, this, target, damage);
            Pixelmon.EVENT_BUS.post(event);
            target.doBattleDamage(this, (float) event.damage, DamageTypeEnum.ATTACK);
        }
        for (EffectBase effect : move.effects) effect.applyEffect(this, target);
        for (PixelmonWrapper pw : bc.getActivePokemon())
            for (StatusBase s : new ArrayList<>(pw.status)) s.onAttackEnd(pw);
    }

    public float doBattleDamage(PixelmonWrapper source, float damage, DamageTypeEnum damageType) {
        if (isFainted() || damage <= 0) return 0;
        Substitute substitute = (Substitute) getStatus(StatusType.Substitute);
        if (substitute != null && source != this && (damageType == DamageTypeEnum.ATTACK || damageType == DamageTypeEnum.ATTACKFIXED)
                && !substitute.ignoreSubstitute(source))
            return substitute.attackSubstitute(damage, this);
        int dealt = Math.min(getHealth(), Math.max(1, Math.round(damage)));
        setHealth(getHealth() - dealt);
        bc.sendToAll("pixelmon.battletext.hp", getNickname(), dealt, getHealth(), getMaxHealth());
        if (isFainted()) {
            bc.sendToAll("pixelmon.battletext.fainted", getNickname());
            if (!participant.hasMorePokemon()) bc.endBattle();
        }
        return dealt;
    }

    public boolean cannotHaveStatus(StatusBase status, PixelmonWrapper opponent, boolean ignorePrimaryOverlap) {
        if (!(status instanceof EntryHazard) && hasStatus(status.type)) return true;
        if (status.isPrimaryStatus() && !ignorePrimaryOverlap && this.status.stream().anyMatch(StatusBase::isPrimaryStatus)) return true;
        // Only types block a status here; Pixelmon also checks abilities such as Immunity or
        // Limber and side effects such as Safeguard.
        switch (status.type) {
            case Poison:
            case PoisonBadly:
                return hasType(EnumType.Poison) || hasType(EnumType.Steel);
            case Burn:
                return hasType(EnumType.Fire);
            case Freeze:
                return hasType(EnumType.Ice);
            case Paralysis:
                return hasType(EnumType.Electric);
            default:
                return false;
        }
    }

    public boolean addStatus(StatusBase status, PixelmonWrapper opponent) {
        if (cannotHaveStatus(status, opponent, false)) return false;
        this.status.add(status);
        return true;
    }

    public StatusBase getStatus(StatusType type) {
        for (StatusBase s : status)
            if (s.type == type) return s;
        return null;
    }

    public boolean hasStatus(StatusType type) {
        return getStatus(type) != null;
    }

    public boolean removeStatus(StatusBase s) {
        return status.remove(s);
    }

    public boolean hasType(EnumType type) {
        return getType().contains(type);
    }

    public List<EnumType> getType() {
        return type;
    }

    public void setTempType(EnumType type) {
        this.type = Collections.singletonList(type);
    }

    public AbilityBase getBattleAbility() {
        return tempAbility;
    }

    public void setTempAbility(AbilityBase ability) {
        tempAbility = ability;
    }

    public boolean isAirborne() {
        // Pixelmon also counts Magnet Rise, Telekinesis and an Air Balloon, and grounds the
        // Pokémon under Gravity, Ingrain or an Iron Ball; this stub checks only the Flying type
        // and Levitate.
        return hasType(EnumType.Flying) || getBattleAbility() instanceof Levitate;
    }

    public BattleStats getBattleStats() {
        return battleStats;
    }

    public ArrayList<PixelmonWrapper> getOpponentPokemon() {
        return participant.getOpponentPokemon();
    }

    public int getHealth() {
        return pokemon.getHealth();
    }

    public int getMaxHealth() {
        return pokemon.getMaxHealth();
    }

    public void setHealth(int health) {
        pokemon.setHealth(Math.max(0, Math.min(health, getMaxHealth())));
    }

    public void healByPercent(float percent) {
        setHealth(getHealth() + getPercentMaxHealth(percent));
    }

    public int getPercentMaxHealth(float percent) {
        return (int) (getMaxHealth() * percent / 100);
    }

    public boolean isFainted() {
        return getHealth() <= 0;
    }

    public boolean isAlive() {
        return !isFainted();
    }

    public String getNickname() {
        return pokemon.getDisplayName();
    }

    public UUID getPokemonUUID() {
        return pokemon.getUUID();
    }

    public EnumSpecies getSpecies() {
        return pokemon.getSpecies();
    }
}
