// Stand-in for Forge 1.12.2's ObfuscationReflectionHelper (host, not on any registry): reads a private field by its SRG name.
package net.minecraftforge.fml.common;

import java.lang.reflect.Field;

public class ObfuscationReflectionHelper {
    @SuppressWarnings("unchecked")
    public static <T, E> T getPrivateValue(Class<? super E> classToAccess, E instance, String srgName) {
        try {
            Field field = classToAccess.getDeclaredField(srgName);
            // The name is looked up exactly as given, with no SRG-to-runtime remapping as in
            // Forge, and a failure throws a plain RuntimeException rather than Forge's own
            // exception.
            field.setAccessible(true);
            return (T) field.get(instance);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Unable to access " + srgName, e);
        }
    }
}
