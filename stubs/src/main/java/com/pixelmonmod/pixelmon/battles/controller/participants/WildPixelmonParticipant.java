// Stand-in for com.pixelmonmod.pixelmon.battles.controller.participants.WildPixelmonParticipant (host, not on any registry): TODO
package com.pixelmonmod.pixelmon.battles.controller.participants;

public class WildPixelmonParticipant {
}
