// Stand-in for Minecraft's Language: en_us text from assets/<namespace>/lang/en_us.json on the
// class path; an unknown key reads as itself, as in the game.
package net.minecraft.locale;

import java.io.*;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.*;

import com.google.gson.JsonParser;

public class Language {
    private static final Language INSTANCE = new Language();
    private final Map<String, String> table = new HashMap<>();

    public static Language getInstance() { return INSTANCE; }
    public String getOrDefault(String key) { return table.getOrDefault(key, key); }

    /** The host reads each namespace's file when it loads: minecraft's, then each mod's. */
    public void load(String namespace) {
        try {
            for (URL url : Collections.list(Language.class.getClassLoader().getResources("assets/" + namespace + "/lang/en_us.json")))
                try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                    JsonParser.parseReader(reader).getAsJsonObject().entrySet().forEach(entry -> table.put(entry.getKey(), entry.getValue().getAsString()));
                }
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read the " + namespace + " language file", e);
        }
    }
}
