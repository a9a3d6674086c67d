// Stand-in for com.pixelmonmod.pixelmon.battles.controller.participants.PlayerParticipant (host, not on any registry): TODO
package com.pixelmonmod.pixelmon.battles.controller.participants;

public class PlayerParticipant {
}
