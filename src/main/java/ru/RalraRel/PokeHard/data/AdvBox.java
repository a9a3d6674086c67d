/*
 * Keeps a per-player box of up to 30 Pokémon whose contents live on a remote HTTP service instead
 * of a local file. load posts the server secret and the player's UUID without dashes, then fills
 * slots from the JSON reply. save posts every usable slot back, each Pokémon as Base64 of its NBT
 * bytes. Every slot position uses box number -2 and the slot index as its order. When
 * shouldSendUpdates is set, set, swap and a successful transfer each run a full remote save at
 * once, and writeToNBT/readFromNBT carry all 30 slots for in-game syncing.
 */
package ru.RalraRel.PokeHard.data;

import com.google.common.collect.Lists;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.pixelmonmod.pixelmon.Pixelmon;
import com.pixelmonmod.pixelmon.api.pokemon.Pokemon;
import com.pixelmonmod.pixelmon.api.storage.PokemonStorage;
import com.pixelmonmod.pixelmon.api.storage.StoragePosition;
import com.pixelmonmod.pixelmon.client.gui.GuiResources;
import com.pixelmonmod.pixelmon.comm.EnumUpdateType;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.UUID;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.nbt.CompressedStreamTools;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.server.MinecraftServer;
import net.minecraftforge.fml.common.FMLCommonHandler;

import ru.RalraRel.PokeHard.PokeHardMod;
import ru.RalraRel.PokeHard.config.Config;

import scala.Array;

public class AdvBox extends PokemonStorage
{
    /**
     * Capacity is fixed at 30, but load, save, getFirstEmptyPosition and getPosition only walk
     * indices below slotsAvailable, while get, set, swap and the NBT methods index the array
     * directly.
     */
    private Pokemon[] pokemons = new Pokemon[30];
    /**
     * Count of usable slots, replaced by the server value in load and by the NBT value in
     * readFromNBT; it must stay at most 30, since save and the slot searches index the array up to
     * it.
     */
    public int slotsAvailable = 1;

    public AdvBox(UUID uuid, boolean shouldSendUpdates)
    {
        super(uuid);
        this.shouldSendUpdates = shouldSendUpdates;
    }

    /**
     * Reads to end of stream, growing the buffer by 1024 bytes each time it fills, then decodes
     * the bytes read as UTF-8; for example reads of 1024 and then 476 bytes grow the buffer to
     * 2048 and give pos 1500.
     */
    private String readString(InputStream in) throws IOException 
    {
        int pos = 0;
        byte[] buf = new byte[1024];
        for (int read = in.read(buf, pos, buf.length - pos); read != -1; read = in.read(buf, pos, buf.length - pos))
        {
            pos += read;
            if (pos == buf.length)
            {
                byte[] buf1 = new byte[buf.length + 1024];
                Array.copy(buf, 0, buf1, 0, buf.length);
                buf = buf1;
            }
        }
        return new String(buf, 0, pos, Charset.forName("UTF-8"));
    }

    /**
     * No request method is set, but with setDoOutput true HttpURLConnection sends the body as a
     * POST; any I/O failure or non-200 reply is logged and the method returns with the slots
     * untouched.
     */
    public void load()
    {
        String response;
        try
        {
            JsonObject json = new JsonObject();
            json.addProperty("secret", Config.getServerSecret());
            json.addProperty("id", uuid.toString().replaceAll("-", ""));

            // The pokehard.advBoxUrl system property overrides the endpoint; save reads the same
            // property.
            URL url = new URL(System.getProperty("pokehard.advBoxUrl", "https://game-server.example/profiles/pokemons"));
            HttpURLConnection connection = (HttpURLConnection)url.openConnection();
            connection.setDoOutput(true);
            connection.connect();
            OutputStream out = connection.getOutputStream();
            out.write(json.toString().getBytes(Charset.forName("UTF-8")));
            out.flush();
            out.close();

            // On a non-200 status the error stream is read, falling back to the normal stream when
            // there is none, so the reply body can go into the logged exception.
            boolean error = connection.getResponseCode() != HttpURLConnection.HTTP_OK;
            
            InputStream in = error ? connection.getErrorStream() : connection.getInputStream();
            if (error && in == null) in = connection.getInputStream();

            response = readString(in);
            in.close();
            connection.disconnect();

            if (error) throw new IOException("Error code: " + connection.getResponseCode() + "message: " + response);
        }
        catch (IOException e)
        {
            PokeHardMod.logger.error("Can't load " + uuid + " AdvBox", e);
            return;
        }

        JsonElement elem;
        try
        {
            elem = new JsonParser().parse(response);
        }
        catch (JsonParseException e)
        {
            PokeHardMod.logger.error("Can't load " + uuid + " AdvBox", e);
            return;
        }
        // A reply that parses but is not a JSON object is dropped without a log entry.
        if (!(elem instanceof JsonObject)) return;
        JsonObject json = (JsonObject)elem;

        // The server's slot count replaces the local one before any slot is filled, so it also
        // bounds the loop below.
        this.slotsAvailable = json.get("slotsAvailable").getAsByte();
        JsonArray arr = json.getAsJsonArray("pokemons");
        // Stops at the smaller of slotsAvailable and the reply length, e.g. slotsAvailable 5 with
        // 3 entries fills slots 0 to 2; slots with no entry keep what they held.
        for (int i = 0; i < this.slotsAvailable && i < arr.size(); i++)
        {
            try
            {
                JsonObject pokemon = (JsonObject)arr.get(i);

                // Entries without NBT, which save writes for empty or unserialisable slots, leave
                // that slot as it was.
                if (!pokemon.has("NBT")) continue;

                // Base64 is undone first, then CompressedStreamTools reads the tag as the
                // counterpart of the write in save.
                byte[] buf = Base64.getDecoder().decode(pokemon.get("NBT").getAsString());
                ByteArrayInputStream bis = new ByteArrayInputStream(buf);
                DataInputStream dis = new DataInputStream(bis);
                NBTTagCompound tag = CompressedStreamTools.func_74794_a(dis);
                dis.close();
                bis.close();

                this.pokemons[i] = Pixelmon.pokemonFactory.create(tag);
                // Each restored Pokémon is attached to this box at box -2 and its slot index,
                // matching the positions the other methods build.
                this.pokemons[i].setStorage(this, new StoragePosition(-2, i));
            }
            catch (IOException e)
            {
                // A slot that fails to parse is logged and skipped, so the rest of the box still
                // loads.
                PokeHardMod.logger.error("Can't deserialise " + uuid + "'s pokemon №" + i, e);
            }
        }
    }
    
    /**
     * Writes one JSON object per usable slot, including empty ones, so the array index in the
     * request equals the slot number that load maps back.
     */
    public void save()
    {
        JsonObject json = new JsonObject();
        json.addProperty("secret", Config.getServerSecret());
        json.addProperty("id", uuid.toString().replaceAll("-", ""));
        json.addProperty("slotsAvailable", slotsAvailable);

        JsonArray arr = new JsonArray();
        for (int i = 0; i < slotsAvailable; i++)
        {
            JsonObject pokemon = new JsonObject();
            if (pokemons[i] != null)
            {
                // The sprite path built from species, form, gender, custom texture and shininess
                // is sent next to the NBT.
                pokemon.addProperty("spritePath", GuiResources.getSpritePath(pokemons[i].getSpecies(), pokemons[i].getForm(), pokemons[i].getGender(), pokemons[i].getCustomTexture(), pokemons[i].isShiny()));

                NBTTagCompound nbt = new NBTTagCompound();
                pokemons[i].writeToNBT(nbt);

                try
                {
                    ByteArrayOutputStream bos = new ByteArrayOutputStream();
                    DataOutputStream dos = new DataOutputStream(bos);
                    CompressedStreamTools.func_74800_a(nbt, dos);
                    byte[] data = bos.toByteArray();
                    dos.close();
                    bos.close();

                    pokemon.addProperty("NBT", Base64.getEncoder().encodeToString(data));
                }
                catch (IOException e)
                {
                    // The entry still goes out with its sprite path but no NBT, so a later load
                    // leaves that slot as it was.
                    PokeHardMod.logger.error("Can't serialise " + uuid + "'s " + pokemons[i] + " pokemon");
                }
            }
            arr.add(pokemon);
        }
        json.add("pokemons", arr);

        try
        {
            URL url = new URL(System.getProperty("pokehard.advBoxUrl", "https://game-server.example/profiles/pokemons"));
            HttpURLConnection connection = (HttpURLConnection)url.openConnection();
            // Unlike load, the POST method is set explicitly here.
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.connect();
            OutputStream out = connection.getOutputStream();
            out.write(json.toString().getBytes(Charset.forName("UTF-8")));
            out.flush();
            out.close();

            boolean error = connection.getResponseCode() != HttpURLConnection.HTTP_OK;
            
            InputStream in = error ? connection.getErrorStream() : connection.getInputStream();
            if (error && in == null) in = connection.getInputStream();

            String response = readString(in);
            in.close();
            connection.disconnect();

            // Success needs both status 200 and a body of exactly OK; anything else is logged, the
            // local box keeps its contents and nothing is retried.
            if (error || !response.equals("OK")) throw new IOException("Error code: " + connection.getResponseCode() + "message: " + response);
        }
        catch (IOException e)
        {
            PokeHardMod.logger.error("Can't save " + uuid + "'s AdvBox", e);
        }
    }

    /**
     * Neither a file nor the save flag is offered, so persistence rests on the explicit save
     * calls.
     */
    public File getFile() { return null; }

    public boolean getShouldSave() { return false; }

    /**
     * Hands out the backing array itself, so callers read and can change the live slots.
     */
    public Pokemon[] getAll() { return pokemons; }

    /**
     * Returns the first empty slot below slotsAvailable, or null when all usable slots are filled.
     */
    public StoragePosition getFirstEmptyPosition()
    {
        for(int i = 0; i < slotsAvailable; i++)
            if (pokemons[i] == null) return new StoragePosition(-2, i);
        return null;
    }

    /**
     * Writes position.order directly, with null clearing the slot; when updates are on, every call
     * notifies listeners and runs a blocking HTTP save on the calling thread.
     */
    public void set(StoragePosition position, Pokemon pokemon)
    {
        pokemons[position.order] = pokemon;
        if (pokemon != null) pokemon.setStorage(this, position);
        if (shouldSendUpdates)
        {
            notifyListeners(position, pokemon);
            save();
        }
    }

    @Override
    public Pokemon get(StoragePosition position) { return pokemons[position.order]; }

    public Pokemon get(int slot) { return pokemons[slot]; }

    public void swap(StoragePosition position1, StoragePosition position2)
    {
        Pokemon temp = pokemons[position1.order];
        pokemons[position1.order] = pokemons[position2.order];
        pokemons[position2.order] = temp;
        setNeedsSaving();

        // Positions are reset after the swap so each moved Pokémon records its new slot.
        if (pokemons[position1.order] != null) pokemons[position1.order].setStorage(this, position1);
        if (pokemons[position2.order] != null) pokemons[position2.order].setStorage(this, position2);
        if (shouldSendUpdates)
        {
            notifyListeners(position1, pokemons[position1.order]);
            notifyListeners(position2, pokemons[position2.order]);
            save();
        }
    }

    @Override
    public boolean transfer(PokemonStorage from, StoragePosition fromPosition, StoragePosition toPosition)
    {
        // The Pokémon is fetched before the transfer runs, since afterwards the source position
        // may no longer hold it.
        Pokemon pokemon = from.get(fromPosition);
        if (super.transfer(from, fromPosition, toPosition))
        {
            // Every Pokémon moved in this way is flagged unbreedable.
            pokemon.addSpecFlag("unbreedable");
            if (shouldSendUpdates) save();
            return true;
        }
        return false;
    }

    /**
     * All 30 slots are written, with empty compounds for empty ones, so list index equals slot
     * index; slotsAvailable is narrowed to a byte.
     */
    public NBTTagCompound writeToNBT(NBTTagCompound tag)
    {
        tag.func_74774_a("SlotsAvailable", (byte)slotsAvailable);
        NBTTagList list = new NBTTagList();
        for (int i = 0; i < pokemons.length; i++)
        {
            NBTTagCompound pokemon = new NBTTagCompound();
            if (pokemons[i] != null) pokemons[i].writeToNBT(pokemon);
            list.func_74742_a(pokemon);
        }
        tag.func_74782_a("Pokemons", list);
        return tag;
    }
    
    public PokemonStorage readFromNBT(NBTTagCompound tag)
    {
        slotsAvailable = tag.func_74771_c("SlotsAvailable");
        NBTTagList list = tag.func_150295_c("Pokemons", 10);
        for (int i = 0; i < pokemons.length; i++)
        {
            NBTTagCompound pokemon = list.func_150305_b(i);
            // Only compounds with a UUID key are read, so the empty compounds from writeToNBT
            // leave their slots unchanged instead of clearing them.
            if (pokemon.func_186855_b("UUID"))
            {
                pokemons[i] = Pixelmon.pokemonFactory.create(pokemon);
                pokemons[i].setStorage(this, new StoragePosition(-2, i));
            }
        }
        return this;
    }

    /**
     * Matches by identity or by equal UUID, only below slotsAvailable, and returns null when
     * nothing matches.
     */
    public StoragePosition getPosition(Pokemon pokemon)
    {
        for (int i = 0; i < slotsAvailable; i++)
            if (pokemons[i] == pokemon || pokemons[i] != null && pokemons[i].getUUID().equals(pokemon.getUUID())) return new StoragePosition(-2, i);
        return null;
    }

    /**
     * Only the owning player gets updates, and only while online on this server; otherwise the
     * list is empty.
     */
    @Override
    public List<EntityPlayerMP> getPlayersToUpdate()
    {
        MinecraftServer server = FMLCommonHandler.instance().getMinecraftServerInstance();
        if (server == null) return new ArrayList<EntityPlayerMP>();
        EntityPlayerMP player = server.func_184103_al().func_177451_a(uuid);
        if (player == null) return new ArrayList<EntityPlayerMP>();
        return Lists.newArrayList(player);
    }
}
