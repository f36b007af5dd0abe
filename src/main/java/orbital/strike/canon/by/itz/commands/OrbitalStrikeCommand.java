/*
 * Registers the /orbitalstrike command tree: "set" passes its key and value words to the shared
 * config, and "reload" rereads the config. Both commands report 1.
 */
package orbital.strike.canon.by.itz.commands;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.StringArgumentType;

import net.minecraft.class_2168;
import net.minecraft.class_2170;

import orbital.strike.canon.by.itz.OrbitalStrikeCanonMod;

public class OrbitalStrikeCommand {

    public static void register(CommandDispatcher<class_2168> dispatcher) {
        // Both arguments are single words, so a value containing spaces cannot be set. As the test
        // shows, "set" also writes the value to the config file on disk.
        dispatcher.register(class_2170.method_9247("orbitalstrike")
                .then(class_2170.method_9247("set").then(class_2170.method_9244("key", StringArgumentType.word())
                        .then(class_2170.method_9244("value", StringArgumentType.word())
                        .executes(ctx -> { OrbitalStrikeCanonMod.CONFIG.set(StringArgumentType.getString(ctx, "key"), StringArgumentType.getString(ctx, "value")); return 1; }))))
                .then(class_2170.method_9247("reload")
                        .executes(ctx -> { OrbitalStrikeCanonMod.CONFIG.load(); return 1; }))
        );
    }
}
