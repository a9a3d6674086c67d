// Stand-in for net.minecraft.client.resources.I18n (host, not on any registry): TODO
package net.minecraft.client.resources;

public class I18n {
}
