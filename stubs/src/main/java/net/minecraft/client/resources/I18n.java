// Stand-in for Minecraft 1.12.2's client I18n (host, not on any registry): formats a lang key with args, from the same en_us table as the server I18n
package net.minecraft.client.resources;

public class I18n {
    public static String func_135052_a(String key, Object... args) {
        return net.minecraft.util.text.translation.I18n.func_74837_a(key, args);
    }
}
