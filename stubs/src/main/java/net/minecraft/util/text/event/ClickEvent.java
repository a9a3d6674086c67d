// Stand-in for Minecraft 1.12.2's ClickEvent (host, not on any registry): what clicking a chat text does (action and value)
package net.minecraft.util.text.event;

public class ClickEvent {
    private final Action action;
    private final String value;

    public ClickEvent(Action action, String value) {
        this.action = action;
        this.value = value;
    }

    public enum Action {
        OPEN_URL, OPEN_FILE, RUN_COMMAND, SUGGEST_COMMAND, CHANGE_PAGE
    }
}
