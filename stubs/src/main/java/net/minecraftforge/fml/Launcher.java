// Stand-in for Forge's mod loader and the dedicated server's console (host, not on any registry): loads a @Mod class as Forge does, then runs console lines as Minecraft and Pixelmon would.
package net.minecraftforge.fml;

import com.pixelmonmod.pixelmon.Pixelmon;
import com.pixelmonmod.pixelmon.api.enums.DeleteType;
import com.pixelmonmod.pixelmon.api.events.BreedEvent;
import com.pixelmonmod.pixelmon.api.events.CaptureEvent;
import com.pixelmonmod.pixelmon.api.events.EggHatchEvent;
import com.pixelmonmod.pixelmon.api.events.PixelmonDeletedEvent;
import com.pixelmonmod.pixelmon.api.events.PixelmonReceivedEvent;
import com.pixelmonmod.pixelmon.api.events.spawning.SpawnEvent;
import com.pixelmonmod.pixelmon.api.pokemon.Pokemon;
import com.pixelmonmod.pixelmon.api.pokemon.PokemonSpec;
import com.pixelmonmod.pixelmon.api.spawning.SpawnLocation;
import com.pixelmonmod.pixelmon.api.spawning.archetypes.entities.pokemon.SpawnActionPokemon;
import com.pixelmonmod.pixelmon.api.storage.PokemonStorage;
import com.pixelmonmod.pixelmon.api.storage.StoragePosition;
import com.pixelmonmod.pixelmon.battles.BattleScreen;
import com.pixelmonmod.pixelmon.client.storage.ClientStorageManager;
import com.pixelmonmod.pixelmon.entities.pixelmon.EntityPixelmon;
import com.pixelmonmod.pixelmon.entities.pokeballs.EntityPokeBall;
import com.pixelmonmod.pixelmon.enums.items.EnumPokeballs;
import com.pixelmonmod.pixelmon.items.heldItems.ItemMegaStone;
import com.pixelmonmod.pixelmon.spawning.LegendarySpawner;
import com.pixelmonmod.pixelmon.storage.PlayerPartyStorage;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.GuiConnecting;
import net.minecraft.client.multiplayer.ServerData;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.world.WorldEvent;
import net.minecraftforge.fml.client.FMLClientHandler;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;
import net.minecraftforge.fml.common.network.FMLNetworkEvent;
import net.minecraftforge.fml.common.registry.EntityEntry;
import net.minecraftforge.fml.common.registry.IEntityAdditionalSpawnData;
import net.minecraftforge.fml.relauncher.Side;
import noppes.npcs.api.handler.data.IQuestObjective;
import noppes.npcs.controllers.data.*;

public class Launcher {
    public final MinecraftServer server;
    public final World world;
    public final Object mod;
    public final String client;
    public Minecraft mc;
    private final java.util.Map<Entity, Entity> clientCopies = new java.util.HashMap<>();

    /** Loads the mod as Forge does; client is the name of the player the in-JVM client plays, or null on a dedicated server. */
    public Launcher(Class<?> modClass, File runDir, String client) throws Exception {
        String modid = modClass.getAnnotation(Mod.class).modid();
        Side side = client == null ? Side.SERVER : Side.CLIENT;
        this.client = client;
        Item.activeModId = modid;
        FMLCommonHandler.instance().clientPlayer = client;
        if (client != null) mc = new Minecraft(runDir, client);
        server = new MinecraftServer(runDir);
        world = server.worlds[0];
        FMLCommonHandler.instance().server = server;
        if (mc != null) mc.field_71441_e = new World(world);
        mod = modClass.newInstance();
        // Only fields declared on the mod class are filled; Forge injects @Mod.Instance and
        // @SidedProxy fields in every class of the mod.
        for (Field f : modClass.getDeclaredFields()) {
            if (f.isAnnotationPresent(Mod.Instance.class)) f.set(null, mod);
            SidedProxy proxy = f.getAnnotation(SidedProxy.class);
            if (proxy != null) f.set(null, Class.forName(client == null ? proxy.serverSide() : proxy.clientSide()).newInstance());
        }
        // Only class files under the mod class's package directory are scanned for
        // @Mod.EventBusSubscriber; Forge finds such classes anywhere in the mod's source.
        for (Class<?> c : modClasses(modClass)) {
            Mod.EventBusSubscriber sub = c.getAnnotation(Mod.EventBusSubscriber.class);
            if (sub != null && Arrays.asList(sub.value()).contains(side)) MinecraftForge.EVENT_BUS.register(c);
        }
        handle(new FMLPreInitializationEvent(new File(runDir, "config"), modid));
        MinecraftForge.EVENT_BUS.register(ItemMegaStone.class); // Pixelmon's own item registration
        // Only the Item and EntityEntry registries are fired; Forge posts RegistryEvent.Register
        // for each of its registries, blocks first, so a Block registry handler here never runs.
        MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<>(Item.class));
        MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<>(EntityEntry.class));
        if (mc != null) MinecraftForge.EVENT_BUS.post(new ModelRegistryEvent());
        handle(new FMLInitializationEvent());
        // Forge also sends post-initialization, load-complete and server-about-to-start events
        // before this one; a mod handler for any of them is never called here.
        handle(new FMLServerStartingEvent(server));
        MinecraftForge.EVENT_BUS.post(new WorldEvent.Load(world));
    }

    private void handle(Object event) throws Exception {
        for (Method m : mod.getClass().getMethods())
            if (m.isAnnotationPresent(Mod.EventHandler.class) && m.getParameterTypes()[0] == event.getClass()) m.invoke(mod, event);
    }

    private static List<Class<?>> modClasses(Class<?> modClass) throws Exception {
        Path root = Paths.get(modClass.getProtectionDomain().getCodeSource().getLocation().toURI());
        String pkg = modClass.getPackage().getName().replace('.', '/');
        try (Stream<Path> files = Files.walk(root.resolve(pkg))) {
            List<Class<?>> classes = new java.util.ArrayList<>();
            for (Path p : files.filter(p -> p.toString().endsWith(".class")).collect(Collectors.toList())) {
                String name = root.relativize(p).toString().replace(File.separatorChar, '.');
                classes.add(Class.forName(name.substring(0, name.length() - 6), false, modClass.getClassLoader()));
            }
            return classes;
        }
    }

    /** A player connects: into the player list and profile cache, then PlayerLoggedInEvent. */
    public EntityPlayerMP join(String name) {
        EntityPlayerMP player = server.addPlayer(name);
        // The client's party is the server's own storage object, so every change shows on the
        // client at once, with no sync packets in between.
        if (name.equals(client)) ClientStorageManager.party = Pixelmon.storageManager.getParty(player);
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
        System.out.println(name + " joined the game");
        return player;
    }

    /** --server HOST:PORT: Minecraft keeps the server given at launch and joins it once the client is up. */
    public void connect(String host, int port) {
        FMLClientHandler.instance().connector = (h, p) -> join(client);
        mc.func_71367_a(host, port);
        FMLClientHandler.instance().connectToServerAtStartup(host, port);
    }

    public void save() {
        MinecraftForge.EVENT_BUS.post(new WorldEvent.Save(world));
        System.out.println("Saved the world");
    }

    /** Runs one console line; false once the server stops. */
    public boolean run(String line) {
        line = line.trim();
        String[] w = line.split(" +");
        EntityPlayerMP player = w[0].endsWith(":") ? server.func_184103_al().func_152612_a(w[0].substring(0, w[0].length() - 1)) : null;
        if (line.isEmpty() || line.startsWith("#")) return true;
        if (mc != null && line.matches("stop|disconnect")) MinecraftForge.EVENT_BUS.post(new FMLNetworkEvent.ClientDisconnectionFromServerEvent());
        if (line.equals("stop") || mc != null && line.equals("disconnect")) {
            save();
            return false;
        } else if (line.equals("save-all")) save();
        else if (w[0].equals("join") && w.length == 2) join(w[1]);
        else if (w[0].equals("op") && w.length == 2) server.op(w[1]);
        else if (w[0].equals("spawnlegendary") && w.length > 1) spawnLegendary(Arrays.copyOfRange(w, 1, w.length));
        else if (w[0].matches("quest|questprogress") && w.length > 4) quest(w);
        else if (mc != null && w[0].equals("tooltip") && w.length == 2) tooltip(w[1]);
        else if (w[0].equals("pokegive") && w.length > 2) pokegive(w[1], String.join(" ", Arrays.copyOfRange(w, 2, w.length)));
        else if (w[0].equals("pokespawn") && w.length > 1) {
            EntityPixelmon pixelmon = new PokemonSpec(Arrays.copyOfRange(w, 1, w.length)).create(world);
            pixelmon.func_70107_b(3.5, 64, 3.5);
            world.func_72838_d(pixelmon);
            System.out.println("Spawned " + w[1] + " with entity id " + pixelmon.func_145782_y());
        } else if (w[0].equals("pokebattle") && w.length == 3) BattleScreen.pokebattle(server, w[1], w[2]);
        else if (w[0].equals("permission") && w.length == 3 && server.func_184103_al().func_152612_a(w[1]) != null) {
            net.minecraftforge.server.permission.PermissionAPI.grant(server.func_184103_al().func_152612_a(w[1]).func_110124_au(), w[2]);
            System.out.println("Granted " + w[1] + " the permission " + w[2]);
        } else if (mc != null && w[0].equals("click") && w.length == 2) mc.clickButton(Integer.parseInt(w[1]));
        else if (mc != null && w[0].equals("click") && w.length == 3) mc.click(Integer.parseInt(w[1]), Integer.parseInt(w[2]));
        else if (mc != null && w[0].equals("type")) mc.typeText(line.substring(4).trim());
        else if (mc != null && w[0].equals("key") && w.length == 2) mc.pressKey(Integer.parseInt(w[1]));
        else if (mc != null && line.equals("close")) mc.pressKey(1);
        else if (mc != null && w[0].equals("connect") && w.length == 2) // the multiplayer screen's Direct Connect
            mc.func_147108_a(new GuiConnecting(null, mc, new ServerData("Minecraft Server", w[1], false)));
        else if (player != null) asPlayer(player, w, line.substring(w[0].length()).trim());
        else if (w[0].endsWith(":")) System.out.println("No player " + w[0]);
        else if (mc != null && server.func_184103_al().func_152612_a(client) != null) asPlayer(server.func_184103_al().func_152612_a(client), w, line);
        else server.func_71187_D().func_71556_a(server, line);
        // Entities tick once per console line, not twenty times a second as on a running Minecraft
        // server, so anything timed in ticks advances only as lines are entered.
        world.updateEntities();
        if (mc != null) { // the client's frame: every entity as the client has it, through its renderer
            clientCopies.keySet().retainAll(world.loadedEntityList);
            for (Entity entity : new java.util.ArrayList<>(world.loadedEntityList)) {
                Entity shown = clientCopies.computeIfAbsent(entity, this::clientCopy);
                if (shown != entity) shown.func_70071_h_();
                mc.func_175598_ae().func_188388_a(shown, 0, false);
            }
        }
        return true;
    }

    /** What the client builds from a spawn packet: a mod entity by its World constructor, then its additional spawn data. */
    private Entity clientCopy(Entity entity) {
        // Entities without additional spawn data are drawn as the server's own object, and a copy
        // gets only the position and the spawn data; Minecraft's client always builds its own
        // entity, also given its id, rotation and velocity by the spawn packet.
        if (!(entity instanceof IEntityAdditionalSpawnData)) return entity;
        try {
            Entity copy = entity.getClass().getConstructor(World.class).newInstance(mc.field_71441_e);
            copy.func_70107_b(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v);
            ByteBuf data = Unpooled.buffer();
            ((IEntityAdditionalSpawnData) entity).writeSpawnData(data);
            ((IEntityAdditionalSpawnData) copy).readSpawnData(data);
            return copy;
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    private void pokegive(String name, String spec) {
        EntityPlayerMP player = server.func_184103_al().func_152612_a(name);
        if (player == null) {
            System.out.println("No player " + name);
            return;
        }
        Pokemon pokemon = new PokemonSpec(spec.split(" ")).create();
        Pixelmon.storageManager.getParty(player).add(pokemon);
        Pixelmon.EVENT_BUS.post(new PixelmonReceivedEvent(player, pokemon));
        System.out.println("Gave " + name + " a " + pokemon.getSpecies().name());
    }

    private void asPlayer(EntityPlayerMP player, String[] w, String line) {
        String[] a = line.split(" +");
        if ((a[0].equals("hit") && a.length == 3) || (a[0].equals("use") && a.length == 2)) {
            ItemStack stack = hold(player, a[1]);
            if (stack == null) System.out.println(player.func_70005_c_() + " has no " + a[1]);
            else if (a[0].equals("use")) {
                // Forge's PlayerInteractEvent.RightClickItem is not posted first, so its handlers
                // can neither see nor cancel this use.
                ActionResult<ItemStack> result = stack.func_77973_b().func_77659_a(world, player, EnumHand.MAIN_HAND);
                player.field_71071_by.mainInventory[player.field_71071_by.field_70461_c] = result.getResult();
            } else {
                // On a target, only the item's onLeftClickEntity runs: no AttackEntityEvent is
                // posted and the target takes no damage, whatever that call returns.
                Entity target = target(player, a[2]);
                if (target == null) System.out.println("No target " + a[2]);
                else stack.func_77973_b().onLeftClickEntity(stack, player, target);
            }
        } else if (a[0].equals("sendout") && a.length == 2) { // Pixelmon's send-out key: the Pokémon out is recalled, else sent out
            Pokemon pokemon = Pixelmon.storageManager.getParty(player).get(Integer.parseInt(a[1]) - 1);
            if (pokemon != null && pokemon.getPixelmonIfExists() != null) pokemon.getPixelmonIfExists().retrieve();
            else target(player, a[1]);
        }
        else if (a[0].equals("catch") && (a.length == 2 || a.length == 3)) capture(player, world.func_73045_a(Integer.parseInt(a[1])), a.length > 2 ? a[2] : "poke_ball");
        else if (a[0].equals("breed") && a.length == 3) breed(player, Integer.parseInt(a[1]) - 1, Integer.parseInt(a[2]) - 1);
        else if (a[0].equals("hatch") && a.length == 2) hatch(player, Pixelmon.storageManager.getParty(player).get(Integer.parseInt(a[1]) - 1));
        else if (a[0].equals("release") && a.length == 2 && a[1].contains(":")) release(player, a[1].split(":"));
        else if (a[0].equals("quests") && a.length == 1 || a[0].equals("turnin") && a.length == 2) quests(player, a);
        else if (a[0].equals("move") && a.length == 3 && a[1].contains(":") && a[2].contains(":")) {
            // Pixelmon's PC screen: drag the Pokémon at BOX:SLOT (box -1 party) to an empty BOX:SLOT
            String[] f = a[1].split(":"), t = a[2].split(":");
            StoragePosition from = new StoragePosition(Integer.parseInt(f[0]), Integer.parseInt(f[1])), to = new StoragePosition(Integer.parseInt(t[0]), Integer.parseInt(t[1]));
            boolean moved = Pixelmon.storageManager.getStorage(player, to).transfer(Pixelmon.storageManager.getStorage(player, from), from, to);
            System.out.println((moved ? "Moved " : "Cannot move ") + a[1] + " to " + a[2]);
        }
        else if (BattleScreen.VERBS.contains(a[0])) BattleScreen.run(player, a);
        else server.func_71187_D().func_71556_a(player, line);
    }

    /** Puts the first stack of that item into the player's hand (Minecraft's hotbar pick). */
    private static ItemStack hold(EntityPlayerMP player, String name) {
        Item item = Item.func_111206_d(name.contains(":") ? name : Item.activeModId + ":" + name);
        if (item == null) item = Item.func_111206_d(name);
        ItemStack[] inv = player.field_71071_by.mainInventory;
        for (int i = 0; i < inv.length; i++)
            if (inv[i] != null && !inv[i].isEmpty() && inv[i].func_77973_b() == item) {
                ItemStack held = inv[player.field_71071_by.field_70461_c];
                inv[player.field_71071_by.field_70461_c] = inv[i];
                inv[i] = held;
                return inv[player.field_71071_by.field_70461_c];
            }
        return null;
    }

    /** A party slot 1-6 holding a Pokémon: that Pokémon, sent out as the player throws its ball; else the entity with that id. */
    private Entity target(EntityPlayerMP player, String arg) {
        int n = Integer.parseInt(arg);
        Pokemon pokemon = n >= 1 && n <= 6 ? Pixelmon.storageManager.getParty(player).get(n - 1) : null;
        return pokemon != null ? pokemon.getOrSpawnPixelmon(player) : world.func_73045_a(n);
    }

    private static String ivs(Pokemon pokemon) {
        return Arrays.stream(pokemon.getIVs().vals).mapToObj(String::valueOf).collect(Collectors.joining("/"));
    }

    private static String inventory(EntityPlayerMP player) {
        return "; inventory: " + Arrays.stream(player.field_71071_by.mainInventory).filter(s -> s != null && !s.isEmpty()).collect(Collectors.toList());
    }

    private static String where(Pokemon pokemon) {
        return (pokemon.getPosition().box < 0 ? "the party at " : "the PC at ") + pokemon.getPosition();
    }

    /** Pixelmon's Poké Ball hitting a wild Pokémon: StartCapture (a cancel breaks it out), SuccessfulCapture, then the party (or PC) and Pokédex; it never misses. */
    private void capture(EntityPlayerMP player, Entity target, String ball) {
        Pokemon pokemon = target instanceof EntityPixelmon ? ((EntityPixelmon) target).getPokemonData() : null;
        EnumPokeballs type = Arrays.stream(EnumPokeballs.values()).filter(b -> b.name().equalsIgnoreCase(ball.replace("_", ""))).findFirst().orElse(null);
        EntityPokeBall pokeball = new EntityPokeBall(world, type);
        String before = pokemon == null ? "" : ivs(pokemon);
        if (pokemon == null || pokemon.getStorage() != null) System.out.println("That is not a wild Pokémon");
        else if (type == null) System.out.println("No Poké Ball " + ball);
        else if (Pixelmon.EVENT_BUS.post(new CaptureEvent.StartCapture(player, (EntityPixelmon) target, pokeball)))
            player.func_145747_a(new TextComponentString("Oh no! The Pokémon broke free!"));
        else if (!Pixelmon.EVENT_BUS.post(new CaptureEvent.SuccessfulCapture(player, (EntityPixelmon) target, pokeball))) {
            ((EntityPixelmon) target).retrieve();
            Pixelmon.storageManager.getParty(player).add(pokemon);
            Pixelmon.EVENT_BUS.post(new PixelmonReceivedEvent(player, pokemon));
            System.out.println(player.func_70005_c_() + " caught " + pokemon.getSpecies().name + " (IVs " + before + " -> " + ivs(pokemon) + ") into " + where(pokemon));
        }
    }

    /** Pixelmon's ranch: MakeEgg with an egg of the first parent's species; unless canceled the egg joins the party. */
    private void breed(EntityPlayerMP player, int slot1, int slot2) {
        PlayerPartyStorage party = Pixelmon.storageManager.getParty(player);
        Pokemon parent1 = party.get(slot1), parent2 = party.get(slot2), egg = parent1 == null ? null : Pixelmon.pokemonFactory.create(parent1.getSpecies());
        if (parent2 == null || egg == null || slot1 == slot2) {
            System.out.println("Pick two Pokémon of the party");
            return;
        }
        egg.makeEgg();
        if (Pixelmon.EVENT_BUS.post(new BreedEvent.MakeEgg(player.func_110124_au(), null, egg, parent1, parent2)))
            player.func_145747_a(new TextComponentString(parent1.getDisplayName() + " and " + parent2.getDisplayName() + " made no egg"));
        else if (party.add(egg)) System.out.println(player.func_70005_c_() + " got a " + egg.getSpecies().name + " egg (IVs " + ivs(egg) + ", parents " + ivs(parent1) + " and " + ivs(parent2) + ") into " + where(egg));
    }

    private void hatch(EntityPlayerMP player, Pokemon egg) {
        if (egg == null || !egg.isEgg()) System.out.println("That is not an egg");
        else {
            egg.hatchEgg();
            Pixelmon.EVENT_BUS.post(new EggHatchEvent.Post(egg));
            player.func_145747_a(new TextComponentString("Your egg hatched into " + egg.getDisplayName() + ", with the moves "
                    + Arrays.stream(egg.getMoveset().attacks).filter(m -> m != null).map(String::valueOf).collect(Collectors.joining(", "))));
        }
    }

    /** Pixelmon's PC screen release: PixelmonDeletedEvent, then the Pokémon is gone. */
    private void release(EntityPlayerMP player, String[] at) {
        StoragePosition position = new StoragePosition(Integer.parseInt(at[0]), Integer.parseInt(at[1]));
        PokemonStorage storage = Pixelmon.storageManager.getStorage(player, position);
        Pokemon pokemon = storage == null ? null : storage.get(position);
        if (pokemon == null) System.out.println("No Pokémon at " + position);
        else {
            Pixelmon.EVENT_BUS.post(new PixelmonDeletedEvent(player, pokemon, DeleteType.PC));
            pokemon.ifEntityExists(EntityPixelmon::retrieve);
            storage.set(position, null);
            System.out.println(player.func_70005_c_() + " released " + pokemon.getSpecies().name + inventory(player));
        }
    }

    /** Pixelmon's legendary spawner: SpawnEvent (a cancel stops it), then the Pokémon spawns as with pokespawn. */
    private void spawnLegendary(String[] spec) {
        SpawnActionPokemon action = new SpawnActionPokemon(new PokemonSpec(spec), new SpawnLocation(new Biome("Plains")));
        if (Pixelmon.EVENT_BUS.post(new SpawnEvent(new LegendarySpawner("legendary"), action))) System.out.println("The spawn was canceled");
        else run("pokespawn " + String.join(" ", spec));
    }

    /** CustomNPCs: an NPC's dialogue gives PLAYER manual quest ID with objectives TEXT:MAX (quest), or its script sets an objective's progress (questprogress). */
    private void quest(String[] w) {
        EntityPlayerMP player = server.func_184103_al().func_152612_a(w[1]);
        PlayerQuestData quests = player == null ? null : PlayerData.get(player).questData;
        QuestData data = quests == null ? null : quests.activeQuests.get(Integer.parseInt(w[2]));
        if (player == null) System.out.println("No player " + w[1]);
        else if (w[0].equals("quest")) System.out.println("Gave " + w[1] + " the quest " + quests.addManualQuest(Integer.parseInt(w[2]), w[3], Arrays.copyOfRange(w, 4, w.length)).quest.getName());
        else if (data == null || w.length != 5) System.out.println(w[1] + " has no quest " + w[2]);
        else for (IQuestObjective o : data.quest.questInterface.getObjectives(player))
            if (o.getText().startsWith(w[3] + ":")) o.setProgress(Math.min(Integer.parseInt(w[4]), o.getMaxProgress()));
    }

    /** CustomNPCs' quest log, and handing quest ID in to the NPC (refused while an objective is incomplete). */
    private void quests(EntityPlayerMP player, String[] a) {
        PlayerQuestData quests = PlayerData.get(player).questData;
        if (a.length == 1) {
            for (QuestData q : quests.activeQuests.values())
                System.out.println("Quest " + q.quest.id + " " + q.quest.getName() + ": " + Arrays.stream(q.quest.questInterface.getObjectives(player)).map(IQuestObjective::getText).collect(Collectors.joining(", ")));
            if (quests.activeQuests.isEmpty()) System.out.println(player.func_70005_c_() + " has no active quests");
        } else if (!quests.activeQuests.containsKey(Integer.parseInt(a[1]))) System.out.println(player.func_70005_c_() + " has no quest " + a[1]);
        else System.out.println(quests.turnIn(Integer.parseInt(a[1])) ? "Turned in quest " + a[1] + inventory(player) : "Quest " + a[1] + " is not complete");
    }

    /** The inventory screen's tooltip of a stack of ITEM: its name and the lines its addInformation adds. */
    private void tooltip(String name) {
        Item item = Item.func_111206_d(name.contains(":") ? name : Item.activeModId + ":" + name);
        if (item == null) System.out.println("No item " + name);
        else new ItemStack(item).func_82840_a(server.func_184103_al().func_152612_a(client), () -> false).forEach(System.out::println);
    }

    public static void main(String[] args) throws Exception {
        List<String> list = Arrays.asList(args);
        int c = list.indexOf("--client"), s = list.indexOf("--server");
        String client = c >= 0 ? args[c + 1] : null;
        String modClass = list.stream().filter(a -> a.contains(".") && !a.contains(":")).findFirst().orElse("ru.RalraRel.PokeHard.PokeHardMod");
        Launcher launcher = new Launcher(Class.forName(modClass), new File("."), client);
        if (client != null && s >= 0) {
            String[] address = args[s + 1].split(":");
            launcher.connect(address[0], address.length > 1 ? Integer.parseInt(address[1]) : 25565);
        } else if (client != null) launcher.join(client);
        System.out.println("Done! For help, type \"help\"");
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        String line;
        while ((line = in.readLine()) != null)
            try {
                if (!launcher.run(line)) break;
            } catch (RuntimeException e) {
                System.out.println("Error executing task: " + e); // a dedicated server logs a failed task and goes on
            }
        if (line == null) launcher.save();
        System.out.println("Stopping the server");
        System.exit(0);
    }
}
