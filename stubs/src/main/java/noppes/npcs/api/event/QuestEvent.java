// Stand-in for noppes.npcs.api.event.QuestEvent (host, not on any registry): TODO
package noppes.npcs.api.event;

public class QuestEvent {
}
