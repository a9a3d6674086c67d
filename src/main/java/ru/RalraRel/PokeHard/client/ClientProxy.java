/*
 * Client-side setup and hooks for the mod. preInit caches the client instance, prepares
 * directories and registers the Pokeshow renderer. init then swaps in the mod's battle manager,
 * login handler, Pixelmon renderer, tera item tint and reflective model-registry handles. The
 * later methods rely on that state: spawnFX and openTopGui use the cached client, and the model
 * helpers forward to the reflected Pixelmon registry methods.
 */
package ru.RalraRel.PokeHard.client;

import com.pixelmonmod.pixelmon.client.models.PixelmonModelRegistry;
import com.pixelmonmod.pixelmon.client.models.PixelmonSmdFactory;
import com.pixelmonmod.pixelmon.client.render.CustomRenderPixelmon;
import com.pixelmonmod.pixelmon.entities.pixelmon.EntityPixelmon;
import com.pixelmonmod.pixelmon.enums.EnumSpecies;
import com.pixelmonmod.pixelmon.enums.forms.IEnumForm;

import java.io.File;
import java.lang.reflect.Method;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.renderer.color.IItemColor;
import net.minecraft.entity.Entity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.world.World;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

import ru.RalraRel.PokeHard.CommonProxy;
import ru.RalraRel.PokeHard.PokeHardMod;
import ru.RalraRel.PokeHard.client.gui.GuiTop;
import ru.RalraRel.PokeHard.client.render.PokeshowRenderFactory;
import ru.RalraRel.PokeHard.config.Updater;
import ru.RalraRel.PokeHard.entity.EntityPokeshow;
import ru.RalraRel.PokeHard.handlers.LoginHandler;
import ru.RalraRel.PokeHard.handlers.PokeHardBattleManager;
import ru.RalraRel.PokeHard.item.ItemTeracrystal;
import ru.RalraRel.PokeHard.item.Items;

public class ClientProxy extends CommonProxy
{
    /**
     * Assigned in preInit, so init, spawnFX and openTopGui must not run before it.
     */
    private Minecraft mc;
    /**
     * Looked up in init; if a helper runs earlier, invoke on the null handle throws, and the
     * helper's catch only logs it.
     */
    private Method addModel, addFlyingModel;

    @Override
    public void preInit()
    {
        mc = Minecraft.func_71410_x();
        Updater.init(mc.field_71412_D);
        Updater.ensureDirectory(new File("pixelmon"));
        RenderingRegistry.registerEntityRenderingHandler(EntityPokeshow.class, new PokeshowRenderFactory());
    }

    @Override
    public void init()
    {
        // replace Pixelmon's client battle manager with our own
        try
        {
            // Only a public field is found by getField, and the null receiver works only on a
            // static field; any failure aborts init instead of leaving Pixelmon's manager in
            // place.
            Class.forName("com.pixelmonmod.pixelmon.client.ClientProxy").getField("battleManager").set(null, new PokeHardBattleManager());
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }

        MinecraftForge.EVENT_BUS.register(new LoginHandler());
        // Registers a CustomRenderPixelmon under the EntityPixelmon class so Pixelmon entities are
        // drawn with it.
        mc.func_175598_ae().field_78729_o.put(EntityPixelmon.class, new CustomRenderPixelmon(mc.func_175598_ae()));

        try
        {
            // Both handles are invoked later with a null receiver, so they are called as static
            // methods of PixelmonModelRegistry.
            addModel = PixelmonModelRegistry.class.getDeclaredMethod("addModel", EnumSpecies.class, IEnumForm.class, PixelmonSmdFactory.class);
            addFlyingModel = PixelmonModelRegistry.class.getDeclaredMethod("addFlyingModel", EnumSpecies.class, IEnumForm.class, PixelmonSmdFactory.class);
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }

        mc.getItemColors().func_186730_a(new IItemColor()
        {
            @Override
            public int func_186726_a(ItemStack stack, int tintIndex)
            {
                // Every item in TERA_ITEMS must be an ItemTeracrystal or this cast fails;
                // tintIndex is ignored, so all tint layers get the same color.
                return ((ItemTeracrystal)stack.func_77973_b()).getColor();
            }
        }, Items.TERA_ITEMS);
    }

    @Override
    public void spawnFX(int targetID, int color)
    {
        World world = mc.field_71441_e;
        Entity entity = world.func_73045_a(targetID);

        // The id may not match a loaded entity; then no effect is spawned.
        if (entity == null)
            return;

        NBTTagList explosions = new NBTTagList();
        NBTTagCompound explosion = new NBTTagCompound();

        // The compound follows the firework layout: an "Explosions" list holding one explosion
        // with a single color.
        explosion.func_74774_a("Type", (byte)4);
        explosion.func_74783_a("Colors", new int[]{ color });

        explosions.func_74742_a(explosion);

        NBTTagCompound fireworks = new NBTTagCompound();

        fireworks.func_74782_a("Explosions", explosions);
        fireworks.func_74768_a("Flight", -7);

        // Spawned at the entity's position with zero motion.
        world.func_92088_a(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, 0, 0, 0, fireworks);
    }

    public void addModel(EnumSpecies pokemon, IEnumForm form, PixelmonSmdFactory model)
    {
        try
        {
            addModel.invoke(null, pokemon, form, model);
        }
        catch (Exception e) { PokeHardMod.logger.error(e); }
    }

    public void addModel(EnumSpecies pokemon, IEnumForm form, IEnumForm originalForm)
    {
        try
        {
            // Reuses whatever model is registered for originalForm for the new form instead of
            // building a new one.
            addModel.invoke(null, pokemon, form, PixelmonModelRegistry.getModel(pokemon, originalForm));
        }
        catch (Exception e) { PokeHardMod.logger.error(e); }
    }

    public void addFlyingModel(EnumSpecies pokemon, IEnumForm form, PixelmonSmdFactory model)
    {
        try
        {
            addFlyingModel.invoke(null, pokemon, form, model);
        }
        catch (Exception e) { PokeHardMod.logger.error(e); }
    }

    @Override
    public void registerModels(Item item, int meta, String variant)
    {
        ModelLoader.setCustomModelResourceLocation(item, meta, new ModelResourceLocation(item.getRegistryName(), variant));
    }

    @Override
    public void openTopGui(String type, String[] topPlayers, int[] scores, boolean rewardsReady)
    {
        // The GuiTop is built inside the lambda, so both its construction and its display wait
        // until that callback runs.
        mc.func_152344_a(() -> mc.func_147108_a(new GuiTop(type, topPlayers, scores, rewardsReady)));
    }
}
