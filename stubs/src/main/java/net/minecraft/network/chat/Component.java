// Stand-in for Minecraft: text from the en_us.json of the namespace second in its key.
package net.minecraft.network.chat;

import com.google.gson.Gson;

import java.io.InputStreamReader;
import java.io.Reader;
import java.util.Map;

public class Component {
    private final String key;

    private Component(String key) {
        this.key = key;
    }

    public static Component translatable(String key) {
        return new Component(key);
    }

    public String getString() {
        String[] parts = key.split("\\.");
        // Looks only in the lang file of the key's second segment, not in all loaded languages.
        try (Reader lang = new InputStreamReader(Component.class.getResourceAsStream("/assets/" + parts[1] + "/lang/en_us.json"))) {
            return new Gson().fromJson(lang, Map.class).getOrDefault(key, key).toString();
        } catch (Exception e) {
            return key;
        }
    }
}
