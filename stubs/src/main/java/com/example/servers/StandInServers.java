// Stand-in for the servers PokeHard talks to (remote, not reachable here): the game server's profiles/pokemons (AdvBox), the update server and the sign-in service, in one loopback HTTP server.
package com.example.servers;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public class StandInServers {
    /** The game server's saved AdvBoxes, kept in the folder (not served). */
    public static final String BOXES = "advboxes.json";

    /** Args: PORT FOLDER [SECRET] [USER=PASSWORD ...]; SECRET is the mod's ServerSecret (empty if not given). */
    public static void main(String[] args) throws IOException {
        String secret = "";
        Map<String, String> passwords = new HashMap<>();
        for (int i = 2; i < args.length; i++) {
            int eq = args[i].indexOf('=');
            if (eq < 0) secret = args[i];
            else passwords.put(args[i].substring(0, eq), args[i].substring(eq + 1));
        }
        int port = start(Integer.parseInt(args[0]), new File(args[1]), secret, passwords).getAddress().getPort();
        System.out.println("http://127.0.0.1:" + port + "/profiles/pokemons, /updates/ (" + args[1] + "), /auth/");
    }

    /** Serves /profiles/pokemons, /updates/ (hashes and the files of folder) and /auth/ (authenticate, validate). */
    public static HttpServer start(int port, File folder, String secret, Map<String, String> passwords) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        File boxFile = new File(folder, BOXES);
        JsonObject boxes = boxFile.exists() ? new JsonParser().parse(new String(Files.readAllBytes(boxFile.toPath()), StandardCharsets.UTF_8)).getAsJsonObject() : new JsonObject();
        Map<String, String> tokens = new HashMap<>();

        server.createContext("/profiles/pokemons", ex -> {
            JsonObject req = body(ex);
            if (req == null || !req.has("id")) send(ex, 400, "\"Bad request\"");
            else if (!secret.equals(req.has("secret") ? req.get("secret").getAsString() : null)) send(ex, 403, "\"Wrong secret\"");
            else if (!req.has("slotsAvailable")) {
                JsonElement box = boxes.get(req.get("id").getAsString());
                send(ex, 200, box != null ? box.toString() : "{\"slotsAvailable\":1,\"pokemons\":[]}");
            } else {
                req.remove("secret");
                boxes.add(req.get("id").getAsString(), req);
                folder.mkdirs();
                Files.write(boxFile.toPath(), boxes.toString().getBytes(StandardCharsets.UTF_8));
                send(ex, 200, "OK");
            }
        });

        server.createContext("/updates/", ex -> {
            String name = ex.getRequestURI().getPath().substring("/updates/".length()).replace('\\', '/');
            Path root = folder.getCanonicalFile().toPath(), file = root.resolve(name).normalize();
            if (name.equals("hashes")) {
                StringBuilder out = new StringBuilder();
                try (Stream<Path> files = Files.walk(root)) {
                    for (Path p : files.filter(Files::isRegularFile).sorted().collect(Collectors.toList()))
                        if (!p.getFileName().toString().equals(BOXES))
                            out.append(root.relativize(p).toString().replace(File.separatorChar, '\\')).append('\n').append(sha256(p)).append('\n');
                }
                send(ex, 200, out.toString());
            } else if (file.startsWith(root) && Files.isRegularFile(file) && !file.getFileName().toString().equals(BOXES))
                send(ex, 200, Files.readAllBytes(file));
            else send(ex, 404, "Not found");
        });

        server.createContext("/auth/", ex -> {
            String route = ex.getRequestURI().getPath().substring("/auth/".length());
            JsonObject req = body(ex);
            String clientToken = req != null && req.has("clientToken") ? req.get("clientToken").getAsString() : null;
            if (route.equals("authenticate") && req != null && req.has("username") && req.has("password")
                    && req.get("password").getAsString().equals(passwords.get(req.get("username").getAsString()))) {
                String accessToken = UUID.randomUUID().toString().replace("-", "");
                synchronized (tokens) {
                    tokens.put(accessToken, clientToken);
                }
                JsonObject res = new JsonObject();
                res.addProperty("accessToken", accessToken);
                res.addProperty("clientToken", clientToken);
                send(ex, 200, res.toString());
            } else if (route.equals("validate") && req != null && req.has("accessToken") && clientToken != null
                    && clientToken.equals(tokens.get(req.get("accessToken").getAsString())))
                send(ex, 204, "");
            else if (route.equals("authenticate") || route.equals("validate"))
                send(ex, 403, "{\"error\":\"ForbiddenOperationException\",\"errorMessage\":\"Invalid credentials.\"}");
            else send(ex, 404, "Not found");
        });
        server.start();
        return server;
    }

    private static JsonObject body(HttpExchange ex) {
        try {
            JsonElement json = new JsonParser().parse(new InputStreamReader(ex.getRequestBody(), StandardCharsets.UTF_8));
            return json.isJsonObject() ? json.getAsJsonObject() : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static String sha256(Path file) throws IOException {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(Files.readAllBytes(file))) sb.append(String.format("%02X", b));
            return sb.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IOException(e);
        }
    }

    private static void send(HttpExchange ex, int code, String body) throws IOException {
        send(ex, code, body.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int code, byte[] body) throws IOException {
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        if (body.length > 0) ex.getResponseBody().write(body);
        ex.close();
    }
}
