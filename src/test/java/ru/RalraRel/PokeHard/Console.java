package ru.RalraRel.PokeHard;

import com.example.servers.StandInServers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.Collections;

import net.minecraftforge.fml.Launcher;

/** The mod loaded through the launcher in a new run folder; each test class runs in its own JVM. */
public class Console {
    public final Launcher launcher;
    public final File runDir;

    public Console(String client) {
        this(client, new String[0]);
    }

    /** files: pairs of a path in the run folder and its text, written before the mod loads (a config). */
    public Console(String client, String... files) {
        try {
            runDir = Files.createTempDirectory("pokehard").toFile();
            // The URLs are set once per JVM, so a later Console reuses the first server.
            if (System.getProperty("pokehard.advBoxUrl") == null) {
                String url = "http://127.0.0.1:" + StandInServers.start(0, runDir, "", Collections.emptyMap()).getAddress().getPort();
                System.setProperty("pokehard.advBoxUrl", url + "/profiles/pokemons");
                System.setProperty("pokehard.updatesUrl", url + "/updates/");
            }
            // Files come in pairs; an odd last entry is ignored.
            for (int i = 0; i + 1 < files.length; i += 2) {
                File f = new File(runDir, files[i]);
                // Parent folders are made for nested paths such as world/data/advancements/test.
                f.getParentFile().mkdirs();
                Files.write(f.toPath(), files[i + 1].getBytes("UTF-8"));
            }
            launcher = new Launcher(PokeHardMod.class, runDir, client);
        } catch (Exception e) {
            // Checked failures are wrapped so a Console can be built in a static field.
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
        // What ran is echoed to the real output as well as returned.
        out.print(buf);
        return buf.toString();
    }
}
