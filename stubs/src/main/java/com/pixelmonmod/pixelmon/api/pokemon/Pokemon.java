// Stand-in for Pixelmon's Pokemon (host, not on any registry): one Pokémon with its data, storage, entity and NBT form.
package com.pixelmonmod.pixelmon.api.pokemon;

import com.pixelmonmod.pixelmon.*;
import com.pixelmonmod.pixelmon.api.events.PixelmonSendOutEvent;
import com.pixelmonmod.pixelmon.api.storage.*;
import com.pixelmonmod.pixelmon.battles.attacks.Attack;
import com.pixelmonmod.pixelmon.comm.EnumUpdateType;
import com.pixelmonmod.pixelmon.entities.pixelmon.EntityPixelmon;
import com.pixelmonmod.pixelmon.entities.pixelmon.stats.*;
import com.pixelmonmod.pixelmon.enums.*;
import com.pixelmonmod.pixelmon.enums.forms.IEnumForm;
import com.pixelmonmod.pixelmon.items.ItemHeld;

import java.io.*;
import java.util.*;
import java.util.function.Consumer;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.*;
import net.minecraft.nbt.*;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.*;
import net.minecraftforge.fml.common.FMLCommonHandler;

public class Pokemon extends PokemonBase {
    private UUID uuid = UUID.randomUUID();
    private EnumNature nature = EnumNature.getRandomNature();
    private EnumGrowth growth = EnumGrowth.getRandomGrowth();
    private final IVStore ivs = IVStore.CreateNewIVs();
    private final Stats stats = new Stats(this);
    private final Moveset moveset = new Moveset();
    private NBTTagCompound persistentData = new NBTTagCompound();
    private final List<String> specFlags = new ArrayList<>();
    private int level = 5, health;
    private boolean egg;
    private ItemStack heldItem;
    private String ability = "";
    private PokemonStorage storage;
    private StoragePosition position;
    private EntityPixelmon entity;

    public Pokemon(EnumSpecies species) {
        this.species = species;
        // Uses a fixed 1 in 4096 chance here, whereas Pixelmon takes the shiny rate from its
        // config.
        shiny = RandomHelper.getRandomChance(1 / 4096.0);
        form = (byte) species.getDefaultForm();
        float male = getBaseStats().malePercent;
        dsGender.set(this, (male < 0 ? Gender.None : RandomHelper.getRandomChance(male / 100) ? Gender.Male : Gender.Female).getForm());
        getBaseStats().getLevelUpMoves().forEach(moveset::add);
        stats.recalculateStats();
        health = getMaxHealth();
    }

    public UUID getUUID() {
        return uuid;
    }

    public void setUUID(UUID uuid) {
        this.uuid = uuid;
    }

    public void setForm(int form) {
        this.form = (byte) form;
        stats.recalculateStats();
        markDirty(EnumUpdateType.Form);
    }

    public void setForm(IEnumForm form) {
        setForm(form.getForm());
    }

    public IEnumForm getFormEnum() {
        return species.getFormEnum(form);
    }

    public void setGender(Gender gender) {
        dsGender.set(this, gender.getForm());
        markDirty(EnumUpdateType.Gender);
    }

    public void setShiny(boolean shiny) {
        this.shiny = shiny;
        markDirty(EnumUpdateType.Texture);
    }

    public EnumNature getNature() {
        return nature;
    }

    public void setNature(EnumNature nature) {
        this.nature = nature;
        stats.recalculateStats();
        markDirty(EnumUpdateType.Nature, EnumUpdateType.Stats);
    }

    public EnumGrowth getGrowth() {
        return growth;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
        stats.recalculateStats();
        markDirty(EnumUpdateType.Stats);
    }

    public int getHealth() {
        return health;
    }

    public void setHealth(int health) {
        this.health = health;
        markDirty(EnumUpdateType.HP);
    }

    public int getMaxHealth() {
        return stats.get(StatsType.HP);
    }

    public boolean isEgg() {
        return egg;
    }

    public void makeEgg() {
        egg = true;
    }

    public void hatchEgg() {
        egg = false;
    }

    public IVStore getIVs() {
        return ivs;
    }

    public Stats getStats() {
        return stats;
    }

    public Moveset getMoveset() {
        return moveset;
    }

    public BaseStats getBaseStats() {
        return species.getBaseStats(form);
    }

    public boolean isLegendary() {
        return species.isLegendary();
    }

    public NBTTagCompound getPersistentData() {
        return persistentData;
    }

    public boolean hasSpecFlag(String flag) {
        return specFlags.contains(flag);
    }

    public void addSpecFlag(String flag) {
        if (!specFlags.contains(flag)) specFlags.add(flag);
        markDirty(EnumUpdateType.SpecFlags);
    }

    public void removeSpecFlag(String flag) {
        specFlags.remove(flag);
        markDirty(EnumUpdateType.SpecFlags);
    }

    public void setHeldItem(ItemStack stack) {
        heldItem = stack;
        markDirty(EnumUpdateType.HeldItem);
    }

    public ItemStack getHeldItem() {
        return heldItem == null ? ItemStack.EMPTY : heldItem;
    }

    public String getAbilityName() {
        return ability;
    }

    public void setAbility(String ability) {
        this.ability = ability;
    }

    public ItemHeld getHeldItemAsItemHeld() {
        return heldItem != null && heldItem.func_77973_b() instanceof ItemHeld ? (ItemHeld) heldItem.func_77973_b() : null;
    }

    /**
     * Always empty here, whereas Pixelmon's Pokemon returns the custom texture set on it.
     */
    public String getCustomTexture() {
        return "";
    }

    public String getDisplayName() {
        return species.getLocalizedName();
    }

    public ITextComponent getTranslatedName() {
        return new TextComponentString(getDisplayName());
    }

    public PokemonStorage getStorage() {
        return storage;
    }

    public StoragePosition getPosition() {
        return position;
    }

    public void setStorage(PokemonStorage storage, StoragePosition position) {
        this.storage = storage;
        this.position = position;
    }

    public EntityPlayerMP getOwnerPlayer() {
        MinecraftServer server = FMLCommonHandler.instance().getMinecraftServerInstance();
        return storage == null || server == null ? null : server.func_184103_al().func_177451_a(storage.uuid);
    }

    /**
     * The update types are ignored, and the only effect is flagging the storage. Pixelmon's
     * Pokemon also sends the changed data to clients that listen to that storage.
     */
    public void markDirty(EnumUpdateType... types) {
        if (storage != null) storage.setNeedsSaving();
    }

    public EntityPixelmon getPixelmonIfExists() {
        return entity;
    }

    public void setPixelmon(EntityPixelmon entity) {
        this.entity = entity;
    }

    public void ifEntityExists(Consumer<EntityPixelmon> action) {
        if (entity != null) action.accept(entity);
    }

    // sends this Pokémon out beside its trainer (or returns the entity already out); null when the send-out event is canceled
    public EntityPixelmon getOrSpawnPixelmon(Entity parent) {
        if (entity == null) {
            if (parent instanceof EntityPlayerMP && Pixelmon.EVENT_BUS.post(new PixelmonSendOutEvent((EntityPlayerMP) parent, this)))
                return null;
            EntityPixelmon e = new EntityPixelmon(parent.field_70170_p);
            e.setPokemon(this);
            e.func_70107_b(parent.field_70165_t + 1, parent.field_70163_u, parent.field_70161_v);
            parent.field_70170_p.func_72838_d(e);
        }
        return entity;
    }

    public NBTTagCompound writeToNBT(NBTTagCompound nbt) {
        nbt.func_186854_a("UUID", uuid);
        nbt.func_74778_a("Species", species.name);
        nbt.func_74774_a("Variant", form);
        nbt.func_74774_a("Gender", dsGender.get());
        nbt.func_74774_a("Nature", (byte) nature.ordinal());
        nbt.func_74774_a("Growth", (byte) growth.ordinal());
        nbt.func_74774_a("IsShiny", (byte) (shiny ? 1 : 0));
        nbt.func_74774_a("IsEgg", (byte) (egg ? 1 : 0));
        nbt.func_74768_a("Level", level);
        nbt.func_74768_a("Health", health);
        byte[] iv = new byte[6];
        for (int i = 0; i < 6; i++) iv[i] = (byte) ivs.vals[i];
        nbt.func_74773_a("IVs", iv);
        StringBuilder moves = new StringBuilder();
        for (Attack a : moveset.attacks)
            if (a != null) moves.append(moves.length() > 0 ? "," : "").append(a);
        nbt.func_74778_a("Moves", moves.toString());
        nbt.func_74778_a("SpecFlags", String.join(",", specFlags));
        if (heldItem != null) nbt.func_74778_a("HeldItem", String.valueOf(heldItem.func_77973_b().getRegistryName()));
        nbt.func_74782_a("PersistentData", persistentData);
        return nbt;
    }

    public Pokemon readFromNBT(NBTTagCompound nbt) {
        uuid = nbt.func_186857_a("UUID");
        species = EnumSpecies.valueOf(nbt.func_74779_i("Species"));
        form = nbt.func_74771_c("Variant");
        dsGender.set(this, nbt.func_74771_c("Gender"));
        nature = EnumNature.values()[nbt.func_74771_c("Nature")];
        growth = EnumGrowth.values()[nbt.func_74771_c("Growth")];
        shiny = nbt.func_74771_c("IsShiny") != 0;
        egg = nbt.func_74771_c("IsEgg") != 0;
        level = nbt.func_74762_e("Level");
        byte[] iv = nbt.func_74770_j("IVs");
        for (int i = 0; i < 6 && i < iv.length; i++) ivs.vals[i] = iv[i];
        for (int i = 0; i < 4; i++) moveset.set(i, null);
        for (String m : nbt.func_74779_i("Moves").split(","))
            if (!m.isEmpty()) moveset.add(new Attack(m));
        specFlags.clear();
        for (String f : nbt.func_74779_i("SpecFlags").split(","))
            if (!f.isEmpty()) specFlags.add(f);
        Item item = nbt.func_74764_b("HeldItem") ? Item.func_111206_d(nbt.func_74779_i("HeldItem")) : null;
        heldItem = item == null ? null : new ItemStack(item, 1);
        NBTBase data = nbt.func_74781_a("PersistentData");
        persistentData = data instanceof NBTTagCompound ? copy((NBTTagCompound) data) : new NBTTagCompound();
        stats.recalculateStats();
        health = nbt.func_74762_e("Health");
        return this;
    }

    private static NBTTagCompound copy(NBTTagCompound tag) {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            CompressedStreamTools.func_74800_a(tag, new DataOutputStream(out));
            return CompressedStreamTools.func_74794_a(new DataInputStream(new ByteArrayInputStream(out.toByteArray())));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
