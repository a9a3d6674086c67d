// Stand-in for com.pixelmonmod.pixelmon.battles.controller.participants.PixelmonWrapper (host, not on any registry): TODO
package com.pixelmonmod.pixelmon.battles.controller.participants;

public class PixelmonWrapper {
}
