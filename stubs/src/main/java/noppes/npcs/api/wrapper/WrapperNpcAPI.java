// Stand-in for CustomNPCs' WrapperNpcAPI (host, not on any registry): holds the scripting event bus.
package noppes.npcs.api.wrapper;

import net.minecraftforge.fml.common.eventhandler.EventBus;

public class WrapperNpcAPI {
    public static final EventBus EVENT_BUS = new EventBus();
}
