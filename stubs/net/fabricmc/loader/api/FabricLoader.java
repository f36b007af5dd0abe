// Stand-in for the Fabric loader: the game's folders and the entrypoints that fabric.mod.json names.
package net.fabricmc.loader.api;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FabricLoader {
    /** The system property that names the game dir; the working directory when unset. */
    public static final String GAME_DIR_PROPERTY = "fabric.gameDir";
    private static final FabricLoader INSTANCE = new FabricLoader();

    public static FabricLoader getInstance() {
        return INSTANCE;
    }

    public Path getConfigDir() {
        try {
            return Files.createDirectories(Path.of(System.getProperty(GAME_DIR_PROPERTY, "."), "config"));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Creates each class that a fabric.mod.json on the class path names under the key. */
    public <T> List<T> getEntrypoints(String key, Class<T> type) {
        List<T> entrypoints = new ArrayList<>();
        ClassLoader loader = FabricLoader.class.getClassLoader();
        try {
            for (URL url : Collections.list(loader.getResources("fabric.mod.json"))) {
                String json = new String(url.openStream().readAllBytes(), StandardCharsets.UTF_8);
                JsonObject entries = JsonParser.parseString(json).getAsJsonObject().getAsJsonObject("entrypoints");
                if (entries == null || !entries.has(key)) continue;
                for (JsonElement name : entries.getAsJsonArray(key)) {
                    entrypoints.add(type.cast(Class.forName(name.getAsString(), true, loader).getDeclaredConstructor().newInstance()));
                }
            }
        } catch (IOException | ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot load the entrypoints " + key, e);
        }
        return entrypoints;
    }
}
