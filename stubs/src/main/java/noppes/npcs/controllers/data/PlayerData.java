// Stand-in for CustomNPCs' PlayerData (host, not on any registry): per-player CustomNPCs data, kept by player UUID.
package noppes.npcs.controllers.data;

import java.util.HashMap;
import java.util.UUID;

import net.minecraft.entity.player.EntityPlayer;

public class PlayerData {
    private static final HashMap<UUID, PlayerData> DATA = new HashMap<>();

    public EntityPlayer player;
    public PlayerQuestData questData = new PlayerQuestData(this);

    public static PlayerData get(EntityPlayer player) {
        PlayerData data = DATA.computeIfAbsent(player.func_110124_au(), k -> new PlayerData());
        data.player = player;
        return data;
    }
}
