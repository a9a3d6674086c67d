/*
 * Checks, through a Console built without a named player, that the mod's commands work from the
 * server console. Training is set and read back, a party slot above 6 is refused, and donate
 * prints its message.
 */
package ru.RalraRel.PokeHard;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class LauncherTest {
    @Test
    public void serverConsoleRunsTheModsCommands() {
        Console console = new Console(null);
        String out = console.run("join Steve", "pokegive Steve Pikachu lvl:10", "settraining Steve 1 Attack 3",
                "Steve: checktraining 1", "Steve: checktraining 9", "donate");
        assertTrue(out, out.contains("[Steve] Pikachu's training: Master (Attack)"));
        assertTrue(out, out.contains("[Steve] The number you have entered (9) is too big, it must be at most 6"));
        assertTrue(out, out.contains("https://shop.example/"));
    }
}
