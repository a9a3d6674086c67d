// Stand-in for Minecraft 1.12.2's ActionResult (host, not on any registry): an outcome paired with a result value.
package net.minecraft.util;

public class ActionResult<T> {
    private final EnumActionResult type;
    private final T result;

    public ActionResult(EnumActionResult type, T result) {
        this.type = type;
        this.result = result;
    }

    public EnumActionResult getType() {
        return type;
    }

    public T getResult() {
        return result;
    }
}
