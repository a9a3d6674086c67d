// Stand-in for com.pixelmonmod.pixelmon.api.events.CaptureEvent (host, not on any registry): TODO
package com.pixelmonmod.pixelmon.api.events;

public class CaptureEvent {
}
