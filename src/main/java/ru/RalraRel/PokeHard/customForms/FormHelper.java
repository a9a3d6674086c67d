/*
 * Uses reflection on Pixelmon to add custom forms and item form restrictions at run time. The
 * static block copies the species-to-forms table into a mutable enum-keyed multimap, writes it
 * back in place of the original, and grabs the mega stone allowedForms field and the registry's
 * private addModel method; a failure is only logged, leaving the fields null. addForms appends
 * forms with sequential indexes and can register their models through pushModel, while
 * restrictForms edits an item's allowed form indexes.
 */
package ru.RalraRel.PokeHard.customForms;

import com.google.common.collect.ListMultimap;
import com.google.common.collect.MultimapBuilder;
import com.pixelmonmod.pixelmon.client.models.DualModelFactory;
import com.pixelmonmod.pixelmon.client.models.PixelmonModelRegistry;
import com.pixelmonmod.pixelmon.client.models.PixelmonSmdFactory;
import com.pixelmonmod.pixelmon.enums.EnumSpecies;
import com.pixelmonmod.pixelmon.enums.forms.EnumNoForm;
import com.pixelmonmod.pixelmon.enums.forms.IEnumForm;
import com.pixelmonmod.pixelmon.items.heldItems.ItemMegaStone;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;

import ru.RalraRel.PokeHard.PokeHardMod;

public class FormHelper {
    private static ListMultimap<EnumSpecies, IEnumForm> formList;
    private static Field allowedForms;
    private static Method addModel;

    static {
        try {
            Field f = EnumSpecies.class.getDeclaredField("formList");
            f.setAccessible(true);
            // build copies every existing entry into lists that accept appends; writing it back
            // makes Pixelmon read this copy.
            formList = MultimapBuilder.enumKeys(EnumSpecies.class).arrayListValues(1).build((ListMultimap<EnumSpecies, IEnumForm>) f.get(null));
            f.set(null, formList);

            allowedForms = ItemMegaStone.class.getDeclaredField("allowedForms");
            allowedForms.setAccessible(true);

            addModel = PixelmonModelRegistry.class.getDeclaredMethod("addModel", EnumSpecies.class, IEnumForm.class, PixelmonSmdFactory.class);
            addModel.setAccessible(true);
        } catch (Exception e) {
            PokeHardMod.logger.error(e);
        }
    }

    /**
     * Each name is Name, Name:model or Name:dualmodel:transparency, with options read in order
     * after the name.
     */
    public static void addForms(EnumSpecies pokemon, String... names) {
        // A live view, so its size grows with each put below and each name gets the next free
        // index.
        List<IEnumForm> forms = formList.get(pokemon);
        for (String name : names) {
            String[] params = name.split(":");
            name = params[0];
            int i = forms.size();
            // Example: a species with two forms gives the first new name index 2; a species with
            // none first gets NoForm at position 0, so the new form gets 1.
            if (i == 0) {
                formList.put(pokemon, NoForm.NoForm);
                i = 1;
            }
            PokeHardMod.logger.info("Adding form for {}: {} = {}", pokemon.name, name, i);
            IEnumForm form;
            // An empty name appends the shared NoForm again, whose form number stays 0 whatever
            // its position.
            if (name.isEmpty()) formList.put(pokemon, form = NoForm.NoForm);
            else formList.put(pokemon, form = new CustomForm(name, i));

            for (i = 1; i < params.length; i++) {
                if (params[i].equals("model")) createModel(pokemon, form);
                else if (params[i].equals("dualmodel")) createDualModel(pokemon, form, Float.parseFloat(params[++i]));
            }
        }
    }

    public static void restrictForms(Item item, boolean clear, Integer... forms) {
        try {
            List<Integer> list = (List<Integer>) allowedForms.get(item);
            // With clear set the item's list is replaced by forms, otherwise they are appended.
            if (clear) list.clear();
            for (int form : forms) list.add(form);
        } catch (Exception e) {
            PokeHardMod.logger.error(e);
        }
    }

    private static void createModel(EnumSpecies pokemon, IEnumForm form) {
        // Example: species Abc with form Foo gives pixelmon:models/pokemon/abc/foo/model.pqc.
        pushModel(pokemon, form, new PixelmonSmdFactory(new ResourceLocation("pixelmon", "models/pokemon/" +
                pokemon.name.toLowerCase() + "/" + form.getName().toLowerCase() + "/model.pqc")));
    }

    private static void createDualModel(EnumSpecies pokemon, IEnumForm form, float transparency) {
        String basePath = "models/pokemon/" + pokemon.name.toLowerCase() + "/" + form.getName().toLowerCase();
        // Loads model.pqc and model1.pqc from the same folder and applies the transparency to the
        // second.
        pushModel(pokemon, form, new DualModelFactory(
                new ResourceLocation("pixelmon", basePath + "/model.pqc"),
                new ResourceLocation("pixelmon", basePath + "/model1.pqc")).setModel2Transparency(transparency));
    }

    private static void pushModel(EnumSpecies pokemon, IEnumForm form, PixelmonSmdFactory model) {
        try {
            PixelmonModelRegistry.getModel(pokemon, form);
            addModel.invoke(null, pokemon, form, model);
        } catch (IllegalAccessException | IllegalArgumentException | InvocationTargetException e) {
            PokeHardMod.logger.error("Error adding pokemon model for " + pokemon.name, e);
        }
    }

    /**
     * One shared form numbered 0 that borrows its names and suffix from Pixelmon's
     * EnumNoForm.NoForm.
     */
    public static class NoForm implements IEnumForm {
        public static final NoForm NoForm = new NoForm();

        private NoForm() {}

        public String getUnlocalizedName() {
            return EnumNoForm.NoForm.getUnlocalizedName();
        }

        @Override
        public String getFormSuffix() {
            return EnumNoForm.NoForm.getFormSuffix();
        }

        @Override
        public byte getForm() {
            return 0;
        }

        @Override
        public String getName() {
            return EnumNoForm.NoForm.getName();
        }
    }

    public static class CustomForm implements IEnumForm {
        private String name;
        private byte index;

        public CustomForm(String name, int index) {
            this.name = name;
            // The cast keeps only the low byte, so indexes above 127 wrap, as 128 becomes -128.
            this.index = (byte) index;
        }

        public String getUnlocalizedName() {
            // Built from the lowercased name, so Foo gives pokehard.customform.foo here and -foo
            // as the suffix.
            return "pokehard.customform." + name.toLowerCase();
        }

        @Override
        public byte getForm() {
            return index;
        }

        @Override
        public String getFormSuffix() {
            return "-" + name.toLowerCase();
        }

        @Override
        public String getName() {
            return name;
        }

        public String name() {
            return name;
        }
    }
}
