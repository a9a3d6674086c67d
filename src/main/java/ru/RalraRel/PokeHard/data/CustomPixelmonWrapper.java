/*
 * Extends a Pixelmon battle wrapper with terastallisation and supremacy buffs. The constructor
 * takes over the controller and entity of an existing wrapper and reads a tera type and supremacy
 * data from the Pokémon. For a Pokémon with a tera type, megaEvolve terastallises instead of
 * mega-evolving: it sets a temporary type, raises both flags and sends battle text and network
 * messages. Only one member of a participant's team can do this, and every wrapper in that team
 * must be this class, because of the cast in the check. Switching, damage and status checks then
 * keep the tera state, count hits and apply the buffs.
 */
package ru.RalraRel.PokeHard.data;

import com.pixelmonmod.pixelmon.battles.attacks.DamageTypeEnum;
import com.pixelmonmod.pixelmon.battles.attacks.EffectBase;
import com.pixelmonmod.pixelmon.battles.attacks.specialAttacks.basic.IModifyDamage;
import com.pixelmonmod.pixelmon.battles.controller.CalcPriority;
import com.pixelmonmod.pixelmon.battles.controller.participants.ParticipantType;
import com.pixelmonmod.pixelmon.battles.controller.participants.PixelmonWrapper;
import com.pixelmonmod.pixelmon.battles.controller.participants.PlayerParticipant;
import com.pixelmonmod.pixelmon.battles.status.Poison;
import com.pixelmonmod.pixelmon.battles.status.StatusBase;
import com.pixelmonmod.pixelmon.battles.status.StatusType;
import com.pixelmonmod.pixelmon.battles.status.Substitute;
import com.pixelmonmod.pixelmon.entities.pixelmon.abilities.Corrosion;
import com.pixelmonmod.pixelmon.entities.pixelmon.stats.StatsType;
import com.pixelmonmod.pixelmon.enums.EnumType;

import ru.RalraRel.PokeHard.PokeHardMod;
import ru.RalraRel.PokeHard.item.ItemTeracrystal;
import ru.RalraRel.PokeHard.network.messages.TeraFXMessage;
import ru.RalraRel.PokeHard.network.messages.TeraMove;

public class CustomPixelmonWrapper extends PixelmonWrapper
{
    /**
     * Stays null when ItemTeracrystal.get returns -1; otherwise it is the EnumType at that
     * ordinal.
     */
    private EnumType teraType;
    /**
     * isTerastalizated is the current state, while wasTerastalizated is never cleared and blocks
     * any further terastallisation on the team.
     */
    public boolean isTerastalizated = false;
    public boolean wasTerastalizated = false;

    public SupremacyInfo supremacy;
    /**
     * Counts attack hits that get past any substitute.
     */
    public int amountOfTimesHit;

    public CustomPixelmonWrapper(PixelmonWrapper pw)
    {
        super(pw.getParticipant(), pw.pokemon, pw.getPartyPosition());
        this.bc = pw.bc;
        // The entity is re-pointed to this wrapper so it no longer refers to the one passed in.
        if ((this.entity = pw.entity) != null) this.entity.setPixelmonWrapper(this);
        byte teraType = ItemTeracrystal.get(pokemon);
        if (teraType != -1) this.teraType = EnumType.values()[teraType];
        supremacy = SupremacyInfo.get(pokemon);
    }

    @Override
    public boolean megaEvolve()
    {
        // In simulate mode nothing changes and false is returned.
        if (bc.simulateMode) return false;
        for (PixelmonWrapper pokemon : getParticipant().allPokemon)
            if (((CustomPixelmonWrapper)pokemon).wasTerastalizated) return false;
        // Without a tera type, ordinary mega evolution runs.
        if (teraType == null) return super.megaEvolve();
        
        // willEvolve is cleared, and false is returned even after terastallising.
        willEvolve = false;
        
        setTempType(teraType);
        isTerastalizated = true;
        wasTerastalizated = true;
        
        bc.sendToAll("pokehardmod.battletext.terastalization", getNickname(), teraType.getLocalizedName());

        if (entity != null && !entity.field_70170_p.field_72995_K)
            PokeHardMod.network.sendToAllTracking(new TeraFXMessage(entity.func_145782_y(), teraType.getColor()), entity);
        
        if (getParticipant().getType() == ParticipantType.Player)
        {
            PlayerParticipant player = (PlayerParticipant)getParticipant();
            PokeHardMod.network.sendTo(new TeraMove(this.getPokemonUUID()), player.player);
        }

        return false;
    }

    @Override
    public PixelmonWrapper doSwitch()
    {
        // Only fainting ends the tera state; a Pokémon that switches out healthy keeps it, and
        // afterSwitch reapplies the type.
        if (!bc.simulateMode && isFainted())
        {
            isTerastalizated = false;
        }
        return super.doSwitch();
    }
    
    @Override
    public void afterSwitch()
    {
        if (bc.simulateMode) return;
        super.afterSwitch();
        
        // On entry, EVASION gives this Pokémon +1 evasion, and STEALTH gives each opponent -1
        // accuracy in turn order, credited to this Pokémon.
        if (supremacy != null && supremacy.hasBuff())
            if (supremacy.buff == SupremacyInfo.EVASION) this.getBattleStats().modifyStat(1, StatsType.Evasion);
            else if (supremacy.buff == SupremacyInfo.STEALTH)
                for (PixelmonWrapper opponent : CalcPriority.getTurnOrder(getOpponentPokemon()))
                    opponent.getBattleStats().modifyStat(-1, StatsType.Accuracy, this, false);
        
        // The tera type is set again on each entry while the state holds.
        if (isTerastalizated) setTempType(teraType);
    }

    @Override
    public float doBattleDamage(PixelmonWrapper source, float damage, DamageTypeEnum damageType)
    {
        // A null source counts as self-damage, which skips the move-effect modifiers below.
        if (source == null) source = this;
        if (isFainted()) return -1f;
        
        // The attacker's damage-modifying move effects run before hit counting and the
        // invulnerability cap, so both see the modified value.
        if (source != this && damageType == DamageTypeEnum.ATTACK)
            for (EffectBase effect : source.attack.getMove().effects)
                if (effect instanceof IModifyDamage)
                {
                    IModifyDamage modify = (IModifyDamage)effect;
                    damage = modify.modifyDamage(damage, source, this, source.attack);
                }
        boolean attackHit = source != null && !bc.simulateMode && (damageType == DamageTypeEnum.ATTACK || damageType == DamageTypeEnum.ATTACKFIXED);
        if (attackHit)
        {
            Substitute substitute = (Substitute)this.getStatus(StatusType.Substitute);
            if (substitute == null || substitute.ignoreSubstitute(source)) amountOfTimesHit++;
        }
        // INVULNERABILITY caps a lethal attack to leave 1 HP, e.g. 40 HP against 55 damage becomes
        // 39; it applies only to ATTACK and ATTACKFIXED damage outside simulate mode.
        if (attackHit && supremacy != null && supremacy.buff == SupremacyInfo.INVULNERABILITY && damage >= this.getHealth()) damage = this.getHealth() - 1;
        return super.doBattleDamage(source, damage, damageType);
    }

    @Override
    public boolean cannotHaveStatus(StatusBase status, PixelmonWrapper opponent, boolean ignorePrimaryOverlap)
    {
        // When the base rules block Poison and no primary status is the cause, or overlap is
        // ignored, a Corrosion opponent lets the poison through; otherwise the base answer stands.
        if (super.cannotHaveStatus(status, opponent, ignorePrimaryOverlap) && (status instanceof Poison)
                && (ignorePrimaryOverlap || this.status.stream().noneMatch(StatusBase::isPrimaryStatus)))
            if (opponent != null && (opponent.getBattleAbility() instanceof Corrosion)) return false;
        return super.cannotHaveStatus(status, opponent, ignorePrimaryOverlap);
    }
}
