// Stand-in for net.minecraft.util.ActionResult (host, not on any registry): TODO
package net.minecraft.util;

public class ActionResult<T> {
}
