// Stands in for the game and its loader: a console host that loads the mod into one flat world with one player,
// and runs the lines it reads (see the README) as that player.
package host;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.terraformersmc.modmenu.api.ModMenuApi;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Map;
import java.util.TreeMap;
import java.util.stream.Collectors;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.event.player.UseItemCallback;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1268;
import net.minecraft.class_1297;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2168;
import net.minecraft.class_243;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_339;
import net.minecraft.class_357;
import net.minecraft.class_4185;
import net.minecraft.server.MinecraftServer;

public class Console {
    public final MinecraftServer server = new MinecraftServer();
    public final class_3218 world = new class_3218(server);
    public final class_3222 player = new class_3222(world, "player");
    public final class_310 client = new class_310(320, 240);
    private final CommandDispatcher<class_2168> dispatcher = new CommandDispatcher<>();

    /** Loads the mod as the loader does, then hands it the command dispatcher. */
    public Console() {
        // Every player starts at x = z = 0.5 on the flat world's ground height, and the tests'
        // expected positions build on this.
        player.method_5814(0.5, class_1937.GROUND_Y, 0.5);
        for (ModInitializer mod : FabricLoader.getInstance().getEntrypoints("main", ModInitializer.class)) mod.onInitialize();
        CommandRegistrationCallback.EVENT.invoker().register(dispatcher, null, null);
    }

    public static void main(String[] args) throws IOException {
        if (System.getProperty(FabricLoader.GAME_DIR_PROPERTY) == null) System.setProperty(FabricLoader.GAME_DIR_PROPERTY, "run");
        Console console = new Console();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null && !line.trim().equals("quit"); ) {
            if (line.isBlank()) continue;
            try {
                System.out.println(console.run(line.trim()));
            } catch (RuntimeException e) {
                System.out.println("cannot run '" + line.trim() + "': " + e);
            }
        }
    }

    /** Runs one line as the player and returns what it prints; a command's syntax error is returned, not thrown. */
    public String run(String line) {
        String[] words = line.split("\\s+");
        switch (words[0]) {
            case "use" -> {
                player.inventory.selected = Integer.parseInt(words[1]);
                // Only the UseItemCallback listeners run, for the main hand. When all of them
                // pass, nothing further happens, whereas the game would go on to the item's own
                // use.
                return "use: " + UseItemCallback.EVENT.invoker().interact(player, world, class_1268.field_5808);
            }
            case "tick" -> {
                int ticks = words.length > 1 ? Integer.parseInt(words[1]) : 1;
                for (int i = 0; i < ticks; i++) server.tick();
                return ticks + " ticks";
            }
            case "look" -> {
                player.yaw = Float.parseFloat(words[1]);
                player.pitch = Float.parseFloat(words[2]);
                return "looking along " + player.method_5828(1.0f);
            }
            case "join" -> {
                new class_3222(world, words[1]).method_5814(Double.parseDouble(words[2]), Double.parseDouble(words[3]), Double.parseDouble(words[4]));
                return words[1] + " joined";
            }
            case "creative" -> {
                player.creative = words[1].equals("on");
                return "creative: " + player.creative;
            }
            case "status" -> {
                return status();
            }
            case "menu" -> {
                ModMenuApi menu = FabricLoader.getInstance().getEntrypoints("modmenu", ModMenuApi.class).get(0);
                client.method_1507(menu.getModConfigScreenFactory().create(client.screen));
                String out = screen();
                for (int i = 0; i < client.screen.children.size(); i++) out += "\n" + i + ": " + client.screen.children.get(i).message;
                return out;
            }
            case "slide" -> {
                class_357 slider = (class_357) widget(words[1]);
                slider.setValue(Double.parseDouble(words[2]));
                return slider.message.toString();
            }
            case "click" -> {
                ((class_4185) widget(words[1])).onPress();
                return screen();
            }
            case "esc" -> {
                client.screen.method_25419();
                return screen();
            }
            default -> {
                if (!line.startsWith("/")) return "unknown: " + line;
                try {
                    dispatcher.execute(line.substring(1), new class_2168(player));
                    return "ran " + line;
                } catch (CommandSyntaxException e) {
                    return e.getMessage();
                }
            }
        }
    }

    private class_339 widget(String number) {
        return client.screen.children.get(Integer.parseInt(number));
    }

    private String screen() {
        return "screen: " + (client.screen == null ? "none" : client.screen.title);
    }

    private String status() {
        StringBuilder out = new StringBuilder();
        for (class_3222 p : world.method_18456()) {
            out.append(p.name).append(" at ").append(new class_243(p.x, p.y, p.z)).append(" effects ").append(p.effects).append('\n');
        }
        for (int i = 0; i < player.inventory.main.length; i++) {
            class_1799 stack = player.inventory.main[i];
            if (!stack.method_7960()) out.append("slot ").append(i).append(": ").append(stack).append('\n');
        }
        Map<String, Long> kinds = world.entities.values().stream()
                .collect(Collectors.groupingBy((class_1297 entity) -> entity.kind, TreeMap::new, Collectors.counting()));
        return out.append("entities ").append(kinds).toString();
    }
}
