/*
 * A single-layer hazard that lowers a grounded switch-in's Speed by one stage. Its effect does no
 * direct damage. The hazard watches each attack made while it is in place. When the acting Pokémon
 * uses Defog or Rapid Spin, that Pokémon removes the trap and takes damage.
 */
package ru.RalraRel.PokeHard.battles.status;

import com.pixelmonmod.pixelmon.battles.attacks.DamageTypeEnum;
import com.pixelmonmod.pixelmon.battles.controller.participants.PixelmonWrapper;
import com.pixelmonmod.pixelmon.battles.status.EntryHazard;
import com.pixelmonmod.pixelmon.battles.status.StatusType;
import com.pixelmonmod.pixelmon.entities.pixelmon.stats.StatsType;

import java.util.ArrayList;

public class SneakyTrap extends EntryHazard {
    /**
     * Pokémon that laid this trap, filled only by the one-argument constructor.
     */
    PixelmonWrapper trapper;

    public SneakyTrap(){
        super(StatusType.StickyWeb, 1);
    }

    public SneakyTrap(PixelmonWrapper trapper){
        this();
        this.trapper = trapper;
    }


    public void applyEffect(PixelmonWrapper user, PixelmonWrapper target) {
        // Puts a fresh trap on the target that records the user as its trapper.
        target.addStatus(new SneakyTrap(user), user);
    }

    public void doEffect(PixelmonWrapper pw) {
        // The first opponent is credited with the Speed drop. If there are none, the Pokémon
        // itself is used as the source.
        PixelmonWrapper opponent = pw;
        ArrayList<PixelmonWrapper> opponents = pw.getOpponentPokemon();
        if (!opponents.isEmpty())
            opponent = opponents.get(0);

        pw.getBattleStats().modifyStat(-1, StatsType.Speed, opponent, false);
    }

    public void onAttackEnd(PixelmonWrapper pw) {
        // The Pokémon whose turn it is, which may differ from pw.
        PixelmonWrapper attacker = pw.bc.turnList.get(pw.bc.turn);
        // Defog or Rapid Spin clears the trap at a cost of 20% of current health
        if (attacker.attack.isAttack("Defog", "Rapid Spin")) {
            attacker.removeStatus(this);
            // The cost is taken from current health, not max health: 80 HP remaining loses 16.
            attacker.doBattleDamage(pw, attacker.getHealth() * 0.2f, DamageTypeEnum.STATUS);
        }
    }

    @Override
    public boolean isUnharmed(PixelmonWrapper pw) {
        return super.isUnharmed(pw) || isAirborne(pw);
    }

    protected String getFirstLayerMessage() {
        return "pokehardmod.status.sneakytrap";
    }

    protected String getAffectedMessage() {
        return "pokehardmod.status.sneakytrapcaught";
    }

    public int getAIWeight() {
        return 20;
    }

    public EntryHazard getNewInstance() {
        // Copies made this way carry no trapper.
        return new SneakyTrap();
    }
}
