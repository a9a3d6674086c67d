// Stand-in for Minecraft 1.12.2's PlayerAdvancements (host, not on any registry): one player's advancements, loaded from the world's data/advancements/<namespace>/*.json as 1.12.2's AdvancementManager does, each criterion listening on its trigger; met criteria are recorded and a completed advancement is announced.
package net.minecraft.advancements;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.*;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraftforge.fml.common.FMLCommonHandler;

public class PlayerAdvancements {
    private final Map<String, Set<String>> left = new HashMap<>();
    private final Map<String, String> titles = new HashMap<>();
    private final EntityPlayerMP player;

    @SuppressWarnings({"rawtypes", "unchecked"})
    public PlayerAdvancements(EntityPlayerMP player) {
        this.player = player;
        File[] namespaces = new File(player.field_70170_p.func_72860_G().func_75765_b(), "data/advancements").listFiles(File::isDirectory);
        for (File ns : namespaces == null ? new File[0] : namespaces)
            for (File f : ns.listFiles((d, n) -> n.endsWith(".json")))
                try {
                    String id = ns.getName() + ":" + f.getName().replace(".json", "");
                    JsonObject json = new JsonParser().parse(new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
                    JsonElement title = json.has("display") ? json.getAsJsonObject("display").get("title") : null;
                    titles.put(id, title == null ? id : title.isJsonObject() ? title.getAsJsonObject().get("text").getAsString() : title.getAsString());
                    left.put(id, new HashSet<>());
                    for (Map.Entry<String, JsonElement> c : json.getAsJsonObject("criteria").entrySet()) {
                        JsonObject criterion = c.getValue().getAsJsonObject();
                        ICriterionTrigger trigger = CriteriaTriggers.get(new ResourceLocation(criterion.get("trigger").getAsString()));
                        JsonObject conditions = criterion.has("conditions") ? criterion.getAsJsonObject("conditions") : new JsonObject();
                        trigger.func_192165_a(this, new ICriterionTrigger.Listener(trigger.func_192166_a(conditions, null), id, c.getKey()));
                        left.get(id).add(c.getKey());
                    }
                } catch (Exception e) {
                    System.out.println("Couldn't load advancement " + f + ": " + e);
                }
    }

    public boolean grantCriterion(String advancement, String criterionName) {
        Set<String> rest = left.get(advancement);
        if (rest == null || !rest.remove(criterionName))
            return false;
        // Minecraft announces only when the advancement's display asks for it and the
        // announceAdvancements game rule is on, picks the task, goal or challenge message by
        // frame, and then gives rewards; this stub always announces with the task message and
        // gives no rewards.
        if (rest.isEmpty())
            FMLCommonHandler.instance().getMinecraftServerInstance().func_184103_al().func_148539_a(
                    new TextComponentTranslation("chat.type.advancement.task", player.func_70005_c_(), "[" + titles.get(advancement) + "]"));
        return true;
    }
}
