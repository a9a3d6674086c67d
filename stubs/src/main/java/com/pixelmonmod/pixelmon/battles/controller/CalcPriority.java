// Stand-in for com.pixelmonmod.pixelmon.battles.controller.CalcPriority (host, not on any registry): TODO
package com.pixelmonmod.pixelmon.battles.controller;

public class CalcPriority {
}
