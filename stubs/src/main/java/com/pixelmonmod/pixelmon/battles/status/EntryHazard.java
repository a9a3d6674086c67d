// Stand-in for Pixelmon's EntryHazard (host, not on any registry): a layered hazard on a side that acts on each Pokémon switching in.
package com.pixelmonmod.pixelmon.battles.status;

import com.pixelmonmod.pixelmon.battles.attacks.DamageTypeEnum;
import com.pixelmonmod.pixelmon.battles.controller.participants.PixelmonWrapper;
import com.pixelmonmod.pixelmon.entities.pixelmon.abilities.MagicGuard;

public abstract class EntryHazard extends StatusBase {
    protected int numLayers = 1;
    protected final int maxLayers;

    public EntryHazard(StatusType type, int maxLayers) {
        super(type);
        this.maxLayers = maxLayers;
    }

    private EntryHazard find(PixelmonWrapper pw) {
        for (StatusBase s : pw.status)
            if (s.getClass() == getClass()) return (EntryHazard) s;
        return null;
    }

    // laid on every Pokémon of the target's side, one more layer when already there
    public void applyEffect(PixelmonWrapper user, PixelmonWrapper target) {
        EntryHazard current = find(target);
        if (current != null && current.numLayers >= maxLayers) {
            user.bc.sendToAll("pixelmon.effect.effectfailed");
            return;
        }
        for (PixelmonWrapper pw : target.getParticipant().allPokemon) {
            EntryHazard h = find(pw);
            if (h == null) pw.addStatus(getNewInstance(), user);
            else h.numLayers++;
        }
        current = find(target);
        if (current != null)
            user.bc.sendToAll(current.numLayers == 1 ? current.getFirstLayerMessage() : current.getMultiLayerMessage(), target.getNickname());
    }

    public void applyEffectOnSwitch(PixelmonWrapper pw) {
        if (!isUnharmed(pw)) doEffect(pw);
    }

    public boolean isUnharmed(PixelmonWrapper pw) {
        return pw.getBattleAbility() instanceof MagicGuard;
    }

    public boolean isAirborne(PixelmonWrapper pw) {
        return pw.isAirborne();
    }

    protected void doEffect(PixelmonWrapper pw) {
        pw.bc.sendToAll(getAffectedMessage(), pw.getNickname());
        pw.doBattleDamage(pw, getDamage(pw), DamageTypeEnum.STATUS);
    }

    public int getDamage(PixelmonWrapper pw) {
        return 0;
    }

    public abstract EntryHazard getNewInstance();

    protected abstract String getFirstLayerMessage();

    protected String getMultiLayerMessage() {
        return getFirstLayerMessage();
    }

    protected abstract String getAffectedMessage();

    public abstract int getAIWeight();
}
