/*
 * Keeps local files matching a remote list: updateHashes downloads a text file of relative paths
 * and SHA-256 hashes into a map and a directory tree, and ensure re-downloads a file when it is
 * missing or its hash differs. ensureDirectory walks the tree and ensures each listed file below a
 * directory. Until init records the base directory, every public method returns at once. All three
 * lock on the hashes map, and the list and tree use backslash separators, so local paths are
 * converted before lookup.
 */
package ru.RalraRel.PokeHard.config;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.net.URL;
import java.nio.charset.Charset;
import java.nio.file.Path;
import java.security.DigestInputStream;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.io.IOUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class Updater {
    private static Logger logger = LogManager.getLogger("pokehardmod:updater");

    private static boolean initialized = false;
    private static Map<String, String> hashes = new HashMap<>();
    private static Directory tree = new Directory(".");
    private static Path basePath;
    private static URL baseURL;

    static {
        try {
            // A malformed URL is only logged and leaves baseURL unset.
            baseURL = new URL(System.getProperty("pokehard.updatesUrl", "https://updates.example/Launcher/"));
        } catch (Exception e) {
            logger.error(e);
        }
    }

    public static void init(File baseDir) {
        basePath = baseDir.getAbsoluteFile().toPath().normalize();
        initialized = true;
        updateHashes();
    }

    public static void updateHashes() {
        if (!initialized) return;

        synchronized (hashes) {
            logger.info("Updater: Downloading hashes");
            // Cleared before downloading, so after a failed download no stored hash exists and
            // ensure downloads every file it is asked about.
            hashes.clear();
            byte[] list = download("hashes");
            if (list == null) return;
            String[] lines = new String(list, Charset.forName("UTF-8")).split("\\R"); // \R because it works with all types of line breaks
            // Lines alternate between a relative path and its hash
            for (int i = 0; i + 1 < lines.length; i += 2) {
                // Example: the lines config\a.cfg and a hash line store that hash under
                // config\a.cfg and add a.cfg below a config node; an odd final line has no hash
                // and is skipped.
                hashes.put(lines[i], lines[i + 1]);
                tree.put(lines[i]);
            }
        }
    }

    public static void ensure(File file) {
        if (!initialized) return;

        synchronized (hashes) {
            String path = basePath.relativize(file.getAbsoluteFile().toPath().normalize()).toString();

            if (file.isDirectory()) {
                ensureDirectory(file);
                return;
            }
            if (!file.exists()) file.getParentFile().mkdirs();
            else if (hash(file).equals(hashes.get(path.replace(File.separatorChar, '\\')))) return;

            logger.info("Updater: " + path + " isn't up to date. Downloading");

            byte[] data = download(path);
            if (data == null) return; // the download failed: the local file stays
            try (FileOutputStream fos = new FileOutputStream(path)) {
                fos.write(data);
            } catch (Exception e) {
                logger.error(e);
            }
        }
    }

    public static void ensureDirectory(File file) {
        if (!initialized) return;

        synchronized (hashes) {
            // The nested ensure calls take the same lock again, which Java monitors allow. A
            // directory not in the tree yields an empty list, so nothing is fetched.
            tree.files(basePath.relativize(file.getAbsoluteFile().toPath().normalize()).toString().replace(File.separatorChar, '\\')).forEach(Updater::ensure);
        }
    }

    private static byte[] download(String url) {
        try {
            // Only spaces are escaped before the path is resolved against baseURL; any failure is
            // logged and gives null.
            return IOUtils.toByteArray(new URL(baseURL, url.replaceAll(" ", "%20")));
        } catch (Exception e) {
            logger.error(e);
        }
        return null;
    }

    private static String hash(File file) {
        if (!file.exists() || file.isDirectory()) return "";
        try (FileInputStream fis = new FileInputStream(file);
             DigestInputStream stream = new DigestInputStream(fis, MessageDigest.getInstance("SHA-256"))) {
            while (stream.read() != -1) {}

            byte[] digset = stream.getMessageDigest().digest();
            StringBuilder sb = new StringBuilder(digset.length * 2);
            // Each byte becomes two upper-case hex digits, so 10 gives 0A and a SHA-256 digest
            // gives 64 characters.
            for (byte b : digset) sb.append(String.format("%02X", b));
            return sb.toString();
        } catch (Exception e) {
            logger.error(e);
        }
        return "";
    }

    private static class Directory {
        private String name;
        private Directory parent = null;
        private List<Directory> directories = new ArrayList<>();
        private List<String> files = new ArrayList<>();

        public Directory(String name) {
            this(name, null);
        }

        private Directory(String name, Directory parent) {
            this.name = name;
            this.parent = parent;
        }

        public void put(String path) {
            // Splits only at the first backslash: config\sub\x.cfg finds or creates config, then
            // sub, and stores x.cfg there.
            String[] parts = path.split("\\\\", 2);
            if (parts.length == 1) files.add(path);
            else findOrCreateDir(parts[0]).put(parts[1]);
        }

        public List<File> files() {
            List<File> files = new ArrayList<>();
            this.files.forEach(file -> files.add(new File(this.toString(), file)));
            for (Directory directory : directories) files.addAll(directory.files());
            return files;
        }

        public List<File> files(String path) {
            String[] parts = path.split("\\\\");
            Directory directory = this;
            // Stops as soon as a segment has no matching child; an empty path has one empty
            // segment, so it returns an empty list.
            for (int i = 0; i < parts.length && directory != null; i++) directory = directory.findDir(parts[i]);
            return directory == null? new ArrayList<File>() : directory.files();
        }

        private Directory findDir(String name) {
            for (Directory directory : directories) {
                if (directory.name.equals(name)) return directory;
            }
            return null;
        }

        private Directory findOrCreateDir(String name) {
            Directory directory = findDir(name);
            if (directory == null) directories.add(directory = new Directory(name, this));
            return directory;
        }

        @Override
        public String toString() {
            // The root is named ".", so paths come out as ./config/a.cfg with the platform
            // separator; normalize in ensure drops the leading dot.
            return parent == null? name : new File(parent.toString(), name).toString();
        }
    }
}
