package ru.RalraRel.PokeHard;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;

import net.minecraftforge.fml.Launcher;

/** The mod loaded through the launcher in a new run folder; each test class runs in its own JVM. */
public class Console {
    public final Launcher launcher;
    public final File runDir;

    public Console(String client) {
        try {
            runDir = Files.createTempDirectory("pokehard").toFile();
            launcher = new Launcher(PokeHardMod.class, runDir, client);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** Runs console lines and returns what they printed. */
    public String run(String... lines) {
        PrintStream out = System.out;
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        System.setOut(new PrintStream(buf, true));
        try {
            for (String line : lines) launcher.run(line);
        } finally {
            System.setOut(out);
        }
        out.print(buf);
        return buf.toString();
    }
}
