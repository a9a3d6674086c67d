// Stand-in for noppes.npcs.api.wrapper.WrapperNpcAPI (host, not on any registry): TODO
package noppes.npcs.api.wrapper;

public class WrapperNpcAPI {
}
