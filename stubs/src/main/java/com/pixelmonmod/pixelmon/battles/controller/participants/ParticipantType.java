// Stand-in for com.pixelmonmod.pixelmon.battles.controller.participants.ParticipantType (host, not on any registry): TODO
package com.pixelmonmod.pixelmon.battles.controller.participants;

public enum ParticipantType {
}
