/*
 * Keeps the mod's settings in a JSON object backed by orbitalstrikecanon.json in the loader's
 * config directory, and loads it when constructed. Callers read a key with a fallback value. set
 * changes a value and writes the file at once.
 */
package orbital.strike.canon.by.itz.config;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.loader.api.FabricLoader;

public class ConfigManager {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    private JsonObject config;
    private final Path path = FabricLoader.getInstance().getConfigDir().resolve("orbitalstrikecanon.json");

    public ConfigManager() {
        load();
    }

    /**
     * When the file is missing, defaults are written to a new file. When reading or parsing
     * throws, defaults are used in memory only, so the unreadable file on disk is left as it was.
     */
    public void load() {
        try {
            if (Files.exists(path)) {
                config = GSON.fromJson(Files.readString(path), JsonObject.class);
            } else {
                config = new JsonObject();
                setDefaults();
                save();
            }
        } catch (Exception e) {
            config = new JsonObject();
            setDefaults();
        }
    }

    private void setDefaults() {
        config.addProperty("nuke_rings", 15);
        config.addProperty("wolf_amount", 150);
        config.addProperty("darkness_duration", 25);
        config.addProperty("darkness_range", 50.0);
        config.addProperty("pearlcannon_delay", 7);
        config.addProperty("railgun_velocity", 4.0);
        config.addProperty("rod_delay", 1);
        config.addProperty("deathban", false);
    }

    public void save() {
        try {
            // Write errors are ignored, so the values in memory stay current even when the file is
            // not updated.
            Files.writeString(path, GSON.toJson(config));
        } catch (Exception e) {}
    }

    public int getInt(String key, int def) {
        // Returns def only when the key is absent. A present value that cannot be read as an int
        // throws instead of falling back.
        return config.has(key) ? config.get(key).getAsInt() : def;
    }

    public double getDouble(String key, double def) {
        return config.has(key) ? config.get(key).getAsDouble() : def;
    }

    public boolean getBoolean(String key, boolean def) {
        return config.has(key) ? config.get(key).getAsBoolean() : def;
    }

    /**
     * Stores every value as its string form, so set("nuke_rings", 20) stores "20". The getters
     * still read it back, because Gson parses numbers and booleans from string primitives.
     */
    public void set(String key, Object value) {
        config.addProperty(key, String.valueOf(value));
        save();
    }
}
