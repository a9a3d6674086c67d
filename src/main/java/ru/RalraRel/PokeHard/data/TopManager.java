/*
 * Runs one score leaderboard per type in TYPES, held in a shared static map that load fills with a
 * fresh Top for each type from "<type>Top.dat". Each Top keeps its entries sorted by descending
 * score. When boards are rewarded, the top three entries store a rank from 1 to 3, which players
 * later redeem for items through a server give command. save writes every board back to its file.
 * save and gatherData read the map without null checks, so load must run before them.
 */
package ru.RalraRel.PokeHard.data;

import java.io.File;
import java.io.IOException;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Function;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.nbt.CompressedStreamTools;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.server.MinecraftServer;

import ru.RalraRel.PokeHard.PokeHardMod;
import ru.RalraRel.PokeHard.item.Items;

public class TopManager
{
    public static final String DEX = "dex";
    public static final String TOURNAMENT = "tournament";
    public static final String GRIND = "grind";
    public static final String POKESHOW = "pokeshow";
    public static final String PVP = "pvp";
    /**
     * load and save iterate this list, and isValidType accepts only these names.
     */
    public static final String[] TYPES = new String[] {DEX, TOURNAMENT, GRIND, POKESHOW, PVP};

    /**
     * Static and shared by all callers; empty until load puts one board per type.
     */
    private static Map<String, Top> tops = new HashMap<>();

    public static boolean isValidType(String type)
    {
        for (String validType : TYPES)
            if (validType.equals(type))
                return true;

        return false;
    }

    /**
     * Types with no board are skipped; each existing board marks its current top three.
     */
    public static void addRewards()
    {
        for (String type : TYPES)
        {
            Top top = tops.get(type);
            if (top != null) top.addRewards();
        }
    }

    /**
     * The stored rank is cleared by Top.collectRewards before the command runs. The item count is
     * 4 minus the rank, so first place gets 3 items and third place gets 1. With no stored reward,
     * nothing is given.
     */
    public static void collectRewards(EntityPlayerMP player, String type)
    {
        Top top = tops.get(type);

        if (top != null)
        {
            byte rewards = top.collectRewards(player.func_110124_au());

            if (rewards > 0)
            {
                MinecraftServer server = player.func_184102_h();
                server.func_71187_D().func_71556_a(server, String.format("minecraft:give %s %s %d"
                    , player.func_70005_c_(), Items.PARASJET.getRegistryName(), 4 - rewards));
            }
        }
    }

    /**
     * getTopPlayers fills the ranked slots first, then getRewards writes this player's own score
     * into the last element of outScores when the player is on the board. Returns true only for an
     * uncollected reward, which stays stored. Unlike the other methods, this one has no null check
     * for an unknown type.
     */
    public static boolean gatherData(UUID playerID, String type, UUID[] outPlayers, int[] outScores)
    {
        Top top = tops.get(type);
        top.getTopPlayers(outPlayers, outScores);
        return top.getRewards(playerID, outScores) > 0;
    }

    /**
     * Unknown types are ignored silently, as in addScore.
     */
    public static void setScore(UUID playerID, String type, int score)
    {
        Top top = tops.get(type);
        if (top != null) top.setScore(playerID, score);
    }

    public static void addScore(UUID playerID, String type, int score)
    {
        Top top = tops.get(type);
        if (top != null) top.addScore(playerID, score);
    }

    /**
     * getFile maps a file name to its location. Each type is written separately, so an IOException
     * for one board is logged and the remaining boards are still saved.
     */
    public static void save(Function<String, File> getFile)
    {
        for (String type : TYPES)
        {
            Top top = tops.get(type);
            NBTTagList arr = new NBTTagList();

            for (Top.Entry entry : top.scores)
            {
                NBTTagCompound tag = new NBTTagCompound();
                tag.func_186854_a("playerID", entry.playerID);
                tag.func_74768_a("score", entry.score);
                tag.func_74774_a("storedRewards", entry.storedRewards);
                arr.func_74742_a(tag);
            }

            NBTTagCompound tag = new NBTTagCompound();
            tag.func_74782_a("scores", arr);
            tag.func_74772_a("rewardTime", top.rewardTime);

            try { CompressedStreamTools.func_74793_a(tag, getFile.apply(type + "Top.dat")); }
            catch (IOException e)
            {
                PokeHardMod.logger.error(e);
            }
        }
    }

    /**
     * Every board is replaced with an empty one before reading. If the read returns null or fails,
     * that board stays empty with rewardTime 0 and no rewards are handed out for it.
     */
    public static void load(Function<String, File> getFile)
    {
        for (String type : TYPES)
        {
            Top top = new Top();
            tops.put(type, top);
            NBTTagCompound tag;

            try
            {
                tag = CompressedStreamTools.func_74797_a(getFile.apply(type + "Top.dat"));
                if (tag == null) continue;
            }
            catch (IOException e)
            {
                PokeHardMod.logger.error(e);
                continue;
            }

            NBTTagList arr = (NBTTagList)tag.func_74781_a("scores");
            arr.forEach(entryTag -> top.scores.add(new Top.Entry(((NBTTagCompound)entryTag).func_186857_a("playerID")
                , ((NBTTagCompound)entryTag).func_74762_e("score"), ((NBTTagCompound)entryTag).func_74771_c("storedRewards"))));
            // Sorting descending by subtraction cannot overflow because every score is clamped to
            // zero or above.
            top.scores.sort((e1, e2) -> e2.score - e1.score);

            top.rewardTime = tag.func_74763_f("rewardTime");
            long nowTime = System.currentTimeMillis();
            // Once the weekly reward time has passed, schedule the next one for Monday (UTC+3) and hand out rewards
            if (top.rewardTime < nowTime)
            {
                // The reward time is in epoch milliseconds. TemporalAdjusters.next is strictly
                // after today, so a load on a Monday schedules the following Monday, seven days
                // later. This check runs only during load, so rewards due between loads are handed
                // out at the next load.
                top.rewardTime = LocalDate.now(ZoneOffset.ofHours(3)).with(TemporalAdjusters.next(DayOfWeek.MONDAY))
                    .atStartOfDay().toEpochSecond(ZoneOffset.ofHours(3)) * 1000;
                top.addRewards();
            }
        }
    }

    /**
     * scores is re-sorted after every change so that its order always gives the ranking;
     * rewardTime is read and written only by TopManager.
     */
    public static class Top
    {
        private List<Entry> scores = new ArrayList<>();
        private long rewardTime;

        /**
         * A new player gets an entry, whose constructor clamps a negative score to 0; an existing
         * entry is overwritten and clamped the same way.
         */
        public void setScore(UUID playerID, int score)
        {
            Entry entry = find(playerID);
            if (entry == null) scores.add(entry = new Entry(playerID, score, (byte)0));
            else if ((entry.score = score) < 0) entry.score = 0;

            scores.sort((e1, e2) -> e2.score - e1.score);
        }

        /**
         * Negative deltas are allowed but floored at zero; for example, 5 plus -8 leaves a score
         * of 0, not -3.
         */
        public void addScore(UUID playerID, int score)
        {
            Entry entry = find(playerID);
            if (entry == null) scores.add(entry = new Entry(playerID, score, (byte)0));
            else if ((entry.score += score) < 0) entry.score = 0;

            scores.sort((e1, e2) -> e2.score - e1.score);
        }

        /**
         * Copies as many entries as both the array and the board allow; slots past the board's
         * size keep their earlier contents.
         */
        public void getTopPlayers(UUID[] outPlayers, int[] outScores)
        {
            for (int i = 0; i < outPlayers.length && i < scores.size(); ++i)
            {
                Entry entry = scores.get(i);
                outPlayers[i] = entry.playerID;
                outScores[i] = entry.score;
            }
        }

        /**
         * Only reads the stored rank; collectRewards is the method that clears it.
         */
        public byte getRewards(UUID playerID, int[] outScore)
        {
            Entry entry = find(playerID);

            if (entry != null)
            {
                outScore[outScore.length - 1] = entry.score;
                return entry.storedRewards;
            }
            else return 0;
        }

        /**
         * Ranks go to the first three entries in sorted order, and List.sort is stable, so tied
         * scores keep their existing order. Each call overwrites any uncollected rank those three
         * entries had, while entries below them keep theirs.
         */
        public void addRewards()
        {
            scores.sort((e1, e2) -> e2.score - e1.score);

            for (int i = 0; i < 3 && i < scores.size(); ++i)
                scores.get(i).storedRewards = (byte)(i + 1);
        }

        /**
         * The stored rank is reset to 0, so a second call returns 0 and gives no duplicate reward.
         */
        public byte collectRewards(UUID playerID)
        {
            Entry entry = find(playerID);

            if (entry != null)
            {
                byte stored = entry.storedRewards;
                entry.storedRewards = 0;
                return stored;
            }
            else return 0;
        }

        /**
         * Linear search by UUID equality; returns null for players not on the board.
         */
        private Entry find(UUID playerID)
        {
            for (int i = 0; i < scores.size(); ++i)
            {
                Entry entry = scores.get(i);
                if (entry.playerID.equals(playerID)) return entry;
            }

            return null;
        }

        /**
         * One board row; storedRewards is 0 for none or a rank from 1 to 3 waiting to be
         * collected.
         */
        public static class Entry
        {
            public UUID playerID;
            public int score;
            public byte storedRewards;

            public Entry(UUID playerID, int score, byte storedRewards)
            {
                this.playerID = playerID;
                this.score = score;
                if (this.score < 0) this.score = 0;
                this.storedRewards = storedRewards;
            }
        }
    }
}
