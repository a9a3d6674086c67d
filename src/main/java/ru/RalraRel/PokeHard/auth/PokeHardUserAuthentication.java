/*
 * Logs a player into an HTTP authentication service in two steps. logIn posts the username,
 * password and this object's client token to the authenticate route and keeps the accessToken from
 * the JSON reply. It then posts a ValidateRequest built from this object to the validate route.
 * Both calls go through post, which serializes the body with Gson and turns a non-2xx status, an
 * I/O failure or bad JSON into null, so logIn returns false instead of throwing.
 * getAuthenticatedToken stays null until an authenticate reply carries an accessToken.
 */
package ru.RalraRel.PokeHard.auth;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

import ru.RalraRel.PokeHard.PokeHardMod;
import ru.RalraRel.PokeHard.auth.request.ValidateRequest;

/**
 * Вход через сервис авторизации: authenticate (логин + пароль -> accessToken), затем validate.
 */
public class PokeHardUserAuthentication {
    // Адрес сервиса, переопределяется через -Dpokehard.authUrl=...
    public static final String AUTH_URL = System.getProperty("pokehard.authUrl", "https://auth.example/");

    private final String username;
    /**
     * Made once per object, so every new object sends a different client token, and the same one
     * is sent on each logIn.
     */
    private final String clientToken = UUID.randomUUID().toString();
    private String accessToken;

    public PokeHardUserAuthentication(String username) {
        this.username = username;
    }

    // Как в authlib: сервис хранит clientToken, здесь это сам объект
    public PokeHardUserAuthentication getAuthenticationService() {
        return this;
    }

    public String getClientToken() {
        return clientToken;
    }

    public String getAuthenticatedToken() {
        return accessToken;
    }

    public boolean logIn(String password) {
        JsonObject json = new JsonObject();
        json.addProperty("username", username);
        json.addProperty("password", password);
        json.addProperty("clientToken", clientToken);
        JsonElement response = post("authenticate", json);
        // A null result from post, a reply that is not a JSON object, or one without accessToken
        // all set accessToken to null, replacing any token from an earlier call.
        accessToken = response instanceof JsonObject && ((JsonObject) response).has("accessToken")
                ? ((JsonObject) response).get("accessToken").getAsString() : null;
        // && short-circuits, so validate is sent only when a token was obtained. The token stays
        // stored even when validate fails and false is returned.
        return accessToken != null && post("validate", new ValidateRequest(this)) != null;
    }

    // null, если ответ не 2xx или запрос не удался
    private static JsonElement post(String route, Object body) {
        try {
            // The route is appended directly, so AUTH_URL needs its trailing slash, as the default
            // has: base + "validate".
            HttpURLConnection connection = (HttpURLConnection) new URL(AUTH_URL + route).openConnection();
            connection.setRequestMethod("POST");
            connection.setRequestProperty("Content-Type", "application/json");
            connection.setDoOutput(true);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(new Gson().toJson(body).getBytes(StandardCharsets.UTF_8));
            }
            // Integer division maps 200–299 to 2. For example, 401 gives 4, so the method returns
            // null without reading the body.
            if (connection.getResponseCode() / 100 != 2) return null;
            try (Reader in = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
                return new JsonParser().parse(in);
            }
        } catch (IOException | JsonParseException e) {
            PokeHardMod.logger.error("Auth request " + route + " failed", e);
            return null;
        }
    }
}
