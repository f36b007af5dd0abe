/*
 * Sets up the mod at startup: it creates the shared config, registers two commands, hooks item use
 * and starts the nuke tick loop. The item-use hook acts only on the server side, for non-empty
 * stacks whose custom data holds a type key. It then aims along the player's view and passes the
 * type, stack and hit point to PayloadExecutor. One item type needs two uses: the first spawns a
 * bobber tracked per player in activeBobbers, and the second removes it, plays a sound and fires.
 */
package orbital.strike.canon.by.itz;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.event.player.UseItemCallback;
import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1536;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_239;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_3417;
import net.minecraft.class_3959;
import net.minecraft.class_3965;
import net.minecraft.class_9279;
import net.minecraft.class_9334;

import orbital.strike.canon.by.itz.commands.GiveFCommand;
import orbital.strike.canon.by.itz.commands.OrbitalStrikeCommand;
import orbital.strike.canon.by.itz.config.ConfigManager;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class OrbitalStrikeCanonMod implements ModInitializer {
    public static final String MOD_ID = "orbital-strike-canon-by-itz";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);
    /**
     * Assigned in onInitialize and read by PayloadExecutor, so it stays null until initialization
     * has run.
     */
    public static ConfigManager CONFIG;

    /**
     * Maps each player's UUID to the entity id of the bobber spawned on their first use; having an
     * entry is what makes the next use fire.
     */
    private static final Map<UUID, Integer> activeBobbers = new HashMap<>();

    @Override
    public void onInitialize() {
        CONFIG = new ConfigManager();
        LOGGER.info("Orbital Strike Canon By Itz - Fabric - Initializing...");

        CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) -> {
            GiveFCommand.register(dispatcher);
            OrbitalStrikeCommand.register(dispatcher);
        });

        UseItemCallback.EVENT.register((player, world, hand) -> {
            class_1799 stack = player.method_5998(hand);
            // Client-side calls and empty stacks return field_5811, the same result used for every
            // stack this hook leaves alone.
            if (world.method_8608() || stack.method_7960()) return class_1269.field_5811;

            class_9279 nbtComp = stack.method_58694(class_9334.field_49628);
            if (nbtComp == null) return class_1269.field_5811;
            class_2487 tag = nbtComp.method_57461();

            if (!tag.method_10545("type")) return class_1269.field_5811;
            // A type key that cannot be read as a string becomes the empty string, which matches
            // no case in PayloadExecutor.
            String type = tag.method_10558("type").orElse("");

            if (stack.method_31574(class_1802.field_8378)) {
                UUID playerId = player.method_5667();
                Integer bobberId = activeBobbers.get(playerId);

                if (bobberId == null) {
                    class_1536 bobber = new class_1536(player, world, 0, 0);
                    world.method_8649(bobber);
                    // Only the entity id is stored, so the second use has to look the entity up
                    // again in the world.
                    activeBobbers.put(playerId, bobber.method_5628());
                    return class_1269.field_52422;
                } else {
                    class_1297 bobber = world.method_8469(bobberId);
                    // The lookup may find nothing or a different kind of entity, so only a
                    // class_1536 is removed; the map entry is cleared and the payload fires either
                    // way.
                    if (bobber instanceof class_1536) {
                        bobber.method_31472();
                    }
                    activeBobbers.remove(playerId);

                    class_243 target = getCrosshairTarget(player, 1500.0);
                    player.method_5783(class_3417.field_15075.comp_349(), 1.0f, 1.0f);
                    PayloadExecutor.execute(type, player, stack, target);
                    // On this path one item is always used up, while the general path below checks
                    // method_68878 first.
                    stack.method_7934(1);
                    return class_1269.field_52422;
                }
            }

            class_243 target = getCrosshairTarget(player, 1500.0);
            PayloadExecutor.execute(type, player, stack, target);
            // General path: a single use fires at once, and the stack shrinks by one only when
            // method_68878 returns false.
            if (!player.method_68878()) {
                stack.method_7934(1);
            }
            return class_1269.field_52422;
        });

        NukeHandler.init();
        LOGGER.info("Orbital Strike Canon By Itz - Enabled!");
    }

    /**
     * Casts a ray from the player's start point along the look vector for maxDistance blocks (1500
     * at both call sites) and returns the hit location only for a field_1332 hit, otherwise null;
     * on null, PayloadExecutor falls back to stored or player coordinates.
     */
    private static class_243 getCrosshairTarget(class_1657 player, double maxDistance) {
        class_1937 world = player.method_73183();
        class_243 start = player.method_5836(1.0f);
        class_243 look = player.method_5828(1.0f);
        class_243 end = start.method_1031(
            look.field_1352 * maxDistance,
            look.field_1351 * maxDistance,
            look.field_1350 * maxDistance
        );

        class_3959 ctx = new class_3959(start, end, class_3959.class_3960.field_17559, class_3959.class_242.field_1348, player);
        class_3965 hit = world.method_17742(ctx);

        if (hit.method_17783() == class_239.class_240.field_1332) {
            return hit.method_17784();
        }
        return null;
    }
}
