// Stand-in for Pixelmon 8's PixelmonModelRegistry (host, not on any registry): the model factory of each species and form, walking and flying
package com.pixelmonmod.pixelmon.client.models;

import com.pixelmonmod.pixelmon.enums.EnumSpecies;
import com.pixelmonmod.pixelmon.enums.forms.IEnumForm;

import java.util.HashMap;
import java.util.Map;

public class PixelmonModelRegistry
{
    private static final Map<EnumSpecies, Map<IEnumForm, PixelmonSmdFactory>> models = new HashMap<>(), flyingModels = new HashMap<>();

    private static void addModel(EnumSpecies species, IEnumForm form, PixelmonSmdFactory factory)
    {
        models.computeIfAbsent(species, s -> new HashMap<>()).put(form, factory);
    }

    private static void addFlyingModel(EnumSpecies species, IEnumForm form, PixelmonSmdFactory factory)
    {
        flyingModels.computeIfAbsent(species, s -> new HashMap<>()).put(form, factory);
    }

    public static PixelmonSmdFactory getModel(EnumSpecies species, IEnumForm form)
    {
        return models.getOrDefault(species, new HashMap<>()).get(form);
    }
}
