/*
 * Reads two Forge configuration files: a general one with chance values, webhook and secret
 * strings, stored quest JSON and a list named HMs, and a forms one mapping species to form names
 * and items to form indexes. The constructor syncs the config directory through Updater, opens
 * both files, reads the general keys so absent ones are written with defaults, then saves. The
 * static getters use fields set only by that constructor, so it must run first.
 */
package ru.RalraRel.PokeHard.config;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraftforge.common.config.ConfigCategory;
import net.minecraftforge.common.config.Configuration;
import net.minecraftforge.common.config.Property;

import ru.RalraRel.PokeHard.PokeHardMod;

public class Config {
    private static Configuration config;
    private static Configuration formsConfig;

    public Config(File file, File formsFile) {
        // Does nothing unless Updater.init has already run; otherwise missing or outdated listed
        // files under config are downloaded before the files are opened.
        Updater.ensureDirectory(new File("config"));

        config = new Configuration(file);
        formsConfig = new Configuration(formsFile);

        // Called for their side effect: Forge adds each missing key with its default, and the save
        // below writes them out.
        getIVsUpgradeChance();
        getIVsDowngradeChance();
        getTwinsChance();
        getHMs();

        config.save();
    }

    public static float getIVsUpgradeChance() {
        return config.getFloat("IVsUpgradeChance", "general", 0.4F, 0.0F, 1.0F, "");
    }

    public static float getIVsDowngradeChance() {
        return config.getFloat("IVsDowngradeChance", "general", 0.3F, 0.0F, 1.0F, "");
    }

    public static float getTwinsChance() {
        return config.getFloat("TwinsChance", "general", 0.1F, 0.0F, 1.0F, "");
    }

    public static String getDiscordWebHook() {
        return config.getString("DiscordWebHook", "general", "", "");
    }

    public static String getServerSecret() {
        return config.getString("ServerSecret", "general", "", "");
    }

    /**
     * Returns null when the key is absent or its text is not valid JSON, logging the syntax error
     * in the second case.
     */
    public static JsonObject getQuest(String name) {
        ConfigCategory cat = config.getCategory("quests");
        if (cat.containsKey(name))
            try {
                return (JsonObject) new JsonParser().parse(cat.get(name).getString());
            } catch (JsonSyntaxException e) {
                PokeHardMod.logger.error(e);
                return null;
            }
        return null;
    }

    public static void addQuest(String name, String quest) {
        // get creates the entry with this text when absent, and set overwrites an existing one;
        // saving writes it to disk at once.
        config.get("quests", name, quest).set(quest);
        config.save();
    }

    public static Map<String, String[]> getCustomForms() {
        ConfigCategory category = formsConfig.getCategory("forms");
        List<String> species = category.getPropertyOrder();
        Map<String, String[]> forms = new HashMap<>(species.size());
        for (int i = 0; i < species.size(); i++) {
            String speciesName = species.get(i);
            Property property = category.get(speciesName);
            String[] list;
            // A single-string entry becomes a one-element array, so every value in the map is an
            // array of form names.
            if (property.isList()) list = property.getStringList();
            else list = new String[]{property.getString()};
            forms.put(speciesName, list);
        }
        return forms;
    }

    public static Map<String, Integer[]> getItemFormRestrictions() {
        ConfigCategory category = formsConfig.getCategory("itemRestrictions");
        List<String> items = category.getPropertyOrder();
        Map<String, Integer[]> forms = new HashMap<>(items.size());
        for (int i = 0; i < items.size(); i++) {
            String item = items.get(i);
            Property property = category.get(item);
            Integer[] list;
            // An int list is boxed element by element; a single int becomes a one-element array,
            // so 3 gives {3}.
            if (property.isList()) {
                int[] values = property.getIntList();
                list = new Integer[values.length];
                for (int j = 0; j < list.length; j++) list[j] = values[j];
            } else list = new Integer[]{property.getInt()};
            forms.put(item, list);
        }
        return forms;
    }

    public static String[] getHMs() {
        return config.getStringList("HMs", "general", new String[] {}, "");
    }
}
