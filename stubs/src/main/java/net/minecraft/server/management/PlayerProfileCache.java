// Stand-in for Minecraft 1.12.2's PlayerProfileCache (host, not on any registry): every profile seen on this server, kept in usercache.json.
package net.minecraft.server.management;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.authlib.GameProfile;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

public class PlayerProfileCache {
    private final Map<String, GameProfile> byName = new LinkedHashMap<>();
    private final File file;

    public PlayerProfileCache(File file) {
        this.file = file;
        if (!file.isFile())
            return;
        try {
            for (JsonElement e : new JsonParser().parse(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)).getAsJsonArray()) {
                JsonObject o = e.getAsJsonObject();
                put(new GameProfile(UUID.fromString(o.get("uuid").getAsString()), o.get("name").getAsString()));
            }
        } catch (IOException | RuntimeException e) {
            System.err.println("Failed to load profile cache " + file + ": " + e);
        }
    }

    public static UUID offlineUUID(String name) {
        return UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
    }

    private void put(GameProfile profile) {
        byName.put(profile.getName().toLowerCase(Locale.ROOT), profile);
    }

    /**
     * Entries never expire and are not capped here; Minecraft stamps each with an expiry date and
     * saves at most 1000.
     */
    public void addEntry(GameProfile profile) {
        put(profile);
        JsonArray array = new JsonArray();
        for (GameProfile p : byName.values()) {
            JsonObject o = new JsonObject();
            o.addProperty("name", p.getName());
            o.addProperty("uuid", p.getId().toString());
            array.add(o);
        }
        try {
            file.getAbsoluteFile().getParentFile().mkdirs();
            Files.write(file.toPath(), array.toString().getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            System.err.println("Failed to save profile cache " + file + ": " + e);
        }
    }

    public String[] func_152654_a() {
        return byName.keySet().toArray(new String[0]);
    }

    public GameProfile func_152655_a(String name) {
        // A name not yet cached gives null here, where Minecraft looks it up online.
        return byName.get(name.toLowerCase(Locale.ROOT));
    }

    public GameProfile func_152652_a(UUID id) {
        for (GameProfile profile : byName.values())
            if (profile.getId().equals(id))
                return profile;
        return null;
    }
}
