// Stand-in for net.minecraft.util.text.event.ClickEvent (host, not on any registry): TODO
package net.minecraft.util.text.event;

public class ClickEvent {
}
