/*
 * Matches quest conditions stored as JSON in Config against game events and writes the outcome
 * into a player's active manual quest objectives. checkQuests finds each objective's JSON by a key
 * cut from its text. It passes the current progress and that JSON to a caller-supplied function,
 * and the result becomes the new progress. The check helpers let such functions test one JSON
 * field at a time against a Pokemon or trainer, and checkPokemon passes only when every field that
 * is present matches.
 */
package ru.RalraRel.PokeHard.handlers;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.pixelmonmod.pixelmon.api.pokemon.Pokemon;
import com.pixelmonmod.pixelmon.entities.npcs.NPCTrainer;
import com.pixelmonmod.pixelmon.entities.pixelmon.stats.Gender;
import com.pixelmonmod.pixelmon.entities.pixelmon.stats.IVStore;
import com.pixelmonmod.pixelmon.entities.pixelmon.stats.Moveset;
import com.pixelmonmod.pixelmon.entities.pixelmon.stats.StatsType;
import com.pixelmonmod.pixelmon.enums.EnumNature;
import com.pixelmonmod.pixelmon.enums.EnumType;
import com.pixelmonmod.pixelmon.items.ItemHeld;

import java.util.List;
import java.util.function.BiFunction;
import java.util.function.Predicate;

import net.minecraft.entity.player.EntityPlayer;

import noppes.npcs.api.handler.data.IQuestObjective;
import noppes.npcs.controllers.data.PlayerData;
import noppes.npcs.controllers.data.PlayerQuestData;
import noppes.npcs.controllers.data.QuestData;
import noppes.npcs.quests.QuestManual;

import ru.RalraRel.PokeHard.PokeHardMod;
import ru.RalraRel.PokeHard.config.Config;
import ru.RalraRel.PokeHard.data.TrainingInfo;

public class QuestHandler {
    /**
     * questType selects which configured objectives this call may advance, and check maps the
     * current progress and the quest JSON to the new progress. With overrideCompleted set,
     * objectives that are already completed are evaluated again too.
     */
    public static void checkQuests(EntityPlayer player, String questType, boolean overrideCompleted, BiFunction<Integer, JsonObject, Integer> check) {
        PlayerData playerData = PlayerData.get(player);
        PlayerQuestData questsData = playerData.questData;
        for(QuestData data : questsData.activeQuests.values()) {
            if(data.quest.type == 5) { // manual quest
                QuestManual quest = (QuestManual) data.quest.questInterface;
                for(IQuestObjective objective : quest.getObjectives(player)) {
                    if(overrideCompleted || !objective.isCompleted()) {
                        try {
                            String text = objective.getText();
                            // The key is the objective text up to its last colon, so "a:b:c" gives
                            // "a:b". Text with no colon makes lastIndexOf return -1 and substring
                            // throw, and the catch below logs that.
                            text = text.substring(0, text.lastIndexOf(':'));
                            JsonObject json = Config.getQuest(text);
                            if(json != null) {
                                JsonElement type = json.get("type");
                                // Objectives with no config entry, or with a missing or different
                                // "type", keep their progress. Otherwise the result is clamped to
                                // the maximum, so a result of 12 against a maximum of 10 stores
                                // 10.
                                if(type != null && type.getAsString().equals(questType))
                                    objective.setProgress(Math.min(check.apply(objective.getProgress(), json), objective.getMaxProgress()));
                            }
                        } catch (Exception e) {
                            // Failures are caught per objective, so one bad config entry or check
                            // does not stop the remaining objectives and quests from being
                            // processed.
                            PokeHardMod.logger.error("Failed to check quest condition", data.quest.getName(), e);
                        }
                    }
                }
            }
        }
    }

    /**
     * All the check helpers return true for a null element, meaning the JSON omitted that field
     * and it imposes nothing. A value that is present must equal val exactly.
     */
    public static boolean checkString(JsonElement elem, String val) {
        return elem == null || elem.getAsString().equals(val);
    }
    public static boolean checkBoolean(JsonElement elem, boolean val) {
        return elem == null || elem.getAsBoolean() == val;
    }
    public static boolean checkInt(JsonElement elem, Predicate<Integer> condition) {
        return elem == null || condition.test(elem.getAsInt());
    }
    /**
     * Passes if any of the given types yields, from func_176610_l, a string equal to the
     * configured name. An empty list fails whenever a name is configured.
     */
    public static boolean checkTypes(JsonElement elem, List<EnumType> types) {
        if(elem == null)
            return true;
        String name = elem.getAsString();
        for(EnumType type : types) {
            if(type.func_176610_l().equals(name))
                return true;
        }
        return false;
    }
    public static boolean checkGender(JsonElement elem, Gender gender) {
        return elem == null || Gender.getGender(elem.getAsString()).equals(gender);
    }
    /**
     * Either bound may be null and is then skipped. Each of the six IVs and their sum is checked
     * only if its key is present, so min {"hp": 20} accepts hp 25 and rejects hp 15.
     */
    public static boolean checkIVs(JsonObject min, JsonObject max, IVStore ivs) {
        int hp = ivs.getStat(StatsType.HP);
        int atk = ivs.getStat(StatsType.Attack);
        int def = ivs.getStat(StatsType.Defence);
        int spatk = ivs.getStat(StatsType.SpecialAttack);
        int spdef = ivs.getStat(StatsType.SpecialDefence);
        int spd = ivs.getStat(StatsType.Speed);
        int sum = hp+atk+def+spatk+spdef+spd;
        if(min != null && !(
            checkInt(min.get("hp"), stat -> stat <= hp)
            && checkInt(min.get("atk"), stat -> stat <= atk)
            && checkInt(min.get("def"), stat -> stat <= def) 
            && checkInt(min.get("spatk"), stat -> stat <= spatk) 
            && checkInt(min.get("spdef"), stat -> stat <= spdef) 
            && checkInt(min.get("spd"), stat -> stat <= spd)
            && checkInt(min.get("sum"), minSum -> minSum <= sum) 
        ))
            return false;
        if(max != null && !(
            checkInt(max.get("hp"), stat -> stat >= hp)
            && checkInt(max.get("atk"), stat -> stat >= atk)
            && checkInt(max.get("def"), stat -> stat >= def) 
            && checkInt(max.get("spatk"), stat -> stat >= spatk) 
            && checkInt(max.get("spdef"), stat -> stat >= spdef) 
            && checkInt(max.get("spd"), stat -> stat >= spd)
            && checkInt(max.get("sum"), maxSum -> maxSum >= sum)
        ))
            return false;
        return true;
    }
    public static boolean checkNature(JsonElement elem, EnumNature nature) {
        return elem == null || EnumNature.natureFromString(elem.getAsString()).equals(nature);
    }
    /**
     * Any non-object value, including null, is no constraint. An object requires stored training
     * data whose level is at least the configured one and, when "stat" is given, whose stat enum
     * name matches it.
     */
    private static boolean checkTraining(JsonElement elem, TrainingInfo training) {
        if(elem instanceof JsonObject) {
            if(training == null)
                return false;
            JsonObject json = (JsonObject) elem;
            return checkInt(json.get("level"), level -> training.level >= level)
                   && checkString(json.get("stat"), training.stat.name());
        }
        return true;
    }
    private static boolean checkMove(JsonElement elem, Moveset moveset) {
        return elem == null || moveset.hasAttack(elem.getAsString());
    }
    private static boolean checkItem(JsonElement elem, ItemHeld heldItem) {
        return elem == null || heldItem.getHeldItemType().name().equals(elem.getAsString());
    }

    /**
     * Fields are tested in order and evaluation stops at the first mismatch. An absent min-ivs or
     * max-ivs gives null from getAsJsonObject, so checkIVs skips that bound.
     */
    public static boolean checkPokemon(JsonObject json, Pokemon pokemon) {
        return checkString(json.get("pokemon"), pokemon.getBaseStats().getPokemonName())
        && checkBoolean(json.get("shiny"), pokemon.isShiny())
        && checkBoolean(json.get("egg"), pokemon.isEgg())
        && checkInt(json.get("min-level"), lvl -> pokemon.getLevel() >= lvl)
        && checkInt(json.get("max-level"), lvl -> pokemon.getLevel() <= lvl)
        && checkTypes(json.get("types"), pokemon.getBaseStats().getTypeList())
        && checkGender(json.get("gender"), pokemon.getGender())
        && checkNature(json.get("nature"), pokemon.getNature())
        && checkIVs(json.getAsJsonObject("min-ivs"), json.getAsJsonObject("max-ivs"), pokemon.getIVs())
        && checkInt(json.get("form"), form -> pokemon.getForm() == form)
        && checkTraining(json.get("training"), TrainingInfo.get(pokemon))
        && checkMove(json.get("move"), pokemon.getMoveset())
        && checkItem(json.get("item"), pokemon.getHeldItemAsItemHeld());
    }

    /**
     * Compares the configured "name" with trainer.func_70005_c_(), passing when no name is
     * configured.
     */
    public static boolean checkTrainer(JsonObject json, NPCTrainer trainer) {
        return checkString(json.get("name"), trainer.func_70005_c_());
    }
}
