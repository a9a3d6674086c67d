// Stand-in for Forge 1.12.2's GenericEvent (host, not on any registry): an event carrying a type parameter handlers filter on.
package net.minecraftforge.fml.common.eventhandler;

public class GenericEvent<T> extends Event {
    private final Class<T> type;

    public GenericEvent(Class<T> type) {
        this.type = type;
    }

    public Class<T> getGenericType() {
        return type;
    }
}
