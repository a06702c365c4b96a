// Stand-in for the app's backend server: the in-memory state (users, tokens, codes, records, uploads) and the data files.
package com.dorrafen.watch.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.DateTimeException;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.format.ResolverStyle;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class Store {
    /** The app reads and writes local times as UTC+8. */
    static final ZoneId ZONE = ZoneOffset.ofHours(8);
    private static final DateTimeFormatter FULL = DateTimeFormatter.ofPattern("uuuu-MM-dd HH:mm:ss").withResolverStyle(ResolverStyle.STRICT);

    final JsonObject circle;
    final JsonObject drugs;
    final JsonObject home;
    final JsonArray symptomTags;

    final Map<String, String> smsPending = new HashMap<>();
    final Map<String, String> smsLast = new HashMap<>();
    final Map<Integer, User> users = new HashMap<>();
    final Map<String, Integer> uidByPhone = new HashMap<>();
    final Map<String, Integer> tokens = new HashMap<>();
    final Map<String, Upload> uploads = new HashMap<>();
    private int nextId = 1;

    static final class User {
        final int uid;
        final String phone;
        final JsonObject info;
        final Map<String, List<JsonObject>> records = new HashMap<>();
        final List<JsonObject> feed = new ArrayList<>();
        final Set<Integer> clicked = new HashSet<>();

        User(int uid, String phone, JsonObject info) {
            this.uid = uid;
            this.phone = phone;
            this.info = info;
        }

        List<JsonObject> list(String kind) {
            return records.computeIfAbsent(kind, k -> new ArrayList<>());
        }
    }

    record Upload(int owner, String type, byte[] bytes) {
    }

    Store(Path dir) throws IOException {
        circle = read(dir, "circle.json").getAsJsonObject();
        drugs = read(dir, "drugs.json").getAsJsonObject();
        home = read(dir, "home.json").getAsJsonObject();
        symptomTags = read(dir, "symptom-tags.json").getAsJsonArray();
    }

    private static JsonElement read(Path dir, String name) throws IOException {
        return JsonParser.parseString(Files.readString(dir.resolve(name), StandardCharsets.UTF_8));
    }

    int newId() {
        return nextId++;
    }

    void removeUser(User u) {
        users.remove(u.uid);
        uidByPhone.remove(u.phone);
        tokens.values().removeIf(id -> id == u.uid);
        uploads.values().removeIf(up -> up.owner() == u.uid);
    }

    static String now(String pattern) {
        return LocalDateTime.now(ZONE).format(DateTimeFormatter.ofPattern(pattern));
    }

    /** Epoch ms of a time the app sent: epoch seconds, epoch ms or "yyyy-MM-dd HH:mm[:ss]"; -1 if none of these. */
    static long epochMs(String v) {
        if (v == null) return -1;
        if (v.matches("\\d{1,13}")) return v.length() >= 12 ? Long.parseLong(v) : Long.parseLong(v) * 1000;
        try {
            return LocalDateTime.parse(v.length() == 16 ? v + ":00" : v, FULL).atZone(ZONE).toInstant().toEpochMilli();
        } catch (DateTimeException e) {
            return -1;
        }
    }

    /** "yyyy-MM-dd HH:mm" for any time epochMs understands, else the text itself. */
    static String display(String v) {
        long ms = epochMs(v);
        return ms < 0 ? String.valueOf(v) : LocalDateTime.ofInstant(Instant.ofEpochMilli(ms), ZONE).format(FULL).substring(0, 16);
    }
}
