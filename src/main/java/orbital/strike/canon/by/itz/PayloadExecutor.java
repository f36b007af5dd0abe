/*
 * Carries out one payload, chosen by a type string, at a resolved position in the player's world.
 * The position comes from three sources in rising priority: the player's own coordinates, destX,
 * destY and destZ in the stack's custom data, then a non-null crosshair target. Most cases spawn
 * entities at that position or at the player. nuke hands off to NukeHandler, while the stasis
 * types and pearl_cannon move the player. Counts, durations and speeds come from the shared
 * config, with fallback defaults given at each call.
 */
package orbital.strike.canon.by.itz;

import java.util.Collections;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1299;
import net.minecraft.class_1493;
import net.minecraft.class_1541;
import net.minecraft.class_1657;
import net.minecraft.class_1667;
import net.minecraft.class_1684;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_9279;
import net.minecraft.class_9334;

public class PayloadExecutor {
    public static void execute(String type, class_1657 player, class_1799 stack, class_243 target) {
        // When the world is not a class_3218 the method returns with no effect, though the caller
        // still shrinks the stack afterwards.
        if (!(player.method_73183() instanceof class_3218)) return;
        class_3218 serverWorld = (class_3218) player.method_73183();
        // serverPlayer stays null for any other player type, and the teleporting cases then do
        // nothing.
        class_3222 serverPlayer = player instanceof class_3222 ? (class_3222) player : null;

        class_9279 nbtComp = stack.method_58694(class_9334.field_49628);
        double x, y, z;

        if (nbtComp != null) {
            class_2487 tag = nbtComp.method_57461();
            // Only destX decides whether stored coordinates are used; a missing or unreadable
            // destY or destZ falls back to the player's value for that axis, so a stack holding
            // only destX = 100 targets (100, player y, player z).
            if (tag.method_10545("destX")) {
                x = tag.method_10574("destX").orElse(player.method_23317());
                y = tag.method_10574("destY").orElse(player.method_23318());
                z = tag.method_10574("destZ").orElse(player.method_23321());
            } else {
                x = player.method_23317();
                y = player.method_23318();
                z = player.method_23321();
            }
        } else {
            x = player.method_23317();
            y = player.method_23318();
            z = player.method_23321();
        }

        // A crosshair hit overrides any stored coordinates.
        if (target != null) {
            x = target.field_1352;
            y = target.field_1351;
            z = target.field_1350;
        }

        class_243 pos = new class_243(x, y, z);

        switch (type) {
            case "nuke" -> {
                // Defaults to 15 rings; in NukeHandler, ring n has radius 2.0 + 2.5n, so more
                // rings widen the burst.
                int rings = OrbitalStrikeCanonMod.CONFIG.getInt("nuke_rings", 15);
                NukeHandler.launch(serverWorld, pos, rings);
            }
            case "stab" -> {
                // Two entities with fuse 0 are placed at each y from -64 to 319 inclusive, 384
                // levels and 768 entities, in one column at the target's x and z; the target's y
                // is not used.
                for (int cy = -64; cy <= 319; cy++) {
                    class_1541 tnt1 = new class_1541(serverWorld, pos.field_1352, cy, pos.field_1350, null);
                    tnt1.method_6967(0);
                    serverWorld.method_8649(tnt1);
                    class_1541 tnt2 = new class_1541(serverWorld, pos.field_1352, cy, pos.field_1350, null);
                    tnt2.method_6967(0);
                    serverWorld.method_8649(tnt2);
                }
            }
            case "wolf" -> {
                // Each of amt wolves (default 150) spawns at the same point, has method_6174
                // called with the player, receives an item and gets three effects with duration
                // 9600.
                int amt = OrbitalStrikeCanonMod.CONFIG.getInt("wolf_amount", 150);
                for (int i = 0; i < amt; i++) {
                    class_1493 wolf = new class_1493(class_1299.field_6055, serverWorld);
                    wolf.method_5808(pos.field_1352, pos.field_1351, pos.field_1350, 0, 0);
                    wolf.method_6174(player);
                    wolf.method_56678(new class_1799(class_1802.field_47831));
                    wolf.method_6092(new class_1293(class_1294.field_5904, 9600, 1, false, false));
                    wolf.method_6092(new class_1293(class_1294.field_5910, 9600, 1, false, false));
                    wolf.method_6092(new class_1293(class_1294.field_5918, 9600, 0, false, false));
                    serverWorld.method_8649(wolf);
                }
            }
            case "stasis", "totem_stasis" -> {
                if (serverPlayer != null) {
                    // Both stasis types act the same: they teleport the player to pos and keep the
                    // player's current rotation values.
                    serverPlayer.method_48105(serverWorld, pos.field_1352, pos.field_1351, pos.field_1350,
                        Collections.emptySet(), serverPlayer.method_36454(), serverPlayer.method_36455(), false);
                }
            }
            case "railgun" -> {
                double vel = OrbitalStrikeCanonMod.CONFIG.getDouble("railgun_velocity", 4.0);
                // Fires 45 arrows from the player rather than from pos: each adds random jitter of
                // up to ±0.25 per axis to the look vector and normalizes it, so every arrow leaves
                // at the same speed vel (default 4.0).
                for (int i = 0; i < 45; i++) {
                    class_243 dir = player.method_5828(1.0f);
                    double spread = 0.5;
                    dir = dir.method_1031((Math.random() - 0.5) * spread, (Math.random() - 0.5) * spread, (Math.random() - 0.5) * spread).method_1029();
                    class_1667 arrow = new class_1667(serverWorld, player.method_23317(), player.method_23320(), player.method_23321(), new class_1799(class_1802.field_8107), null);
                    arrow.method_18800(dir.field_1352 * vel, dir.field_1351 * vel, dir.field_1350 * vel);
                    arrow.method_7438(1000.0);
                    arrow.method_5639(Integer.MAX_VALUE);
                    serverWorld.method_8649(arrow);
                }
            }
            case "darkness" -> {
                int dur = OrbitalStrikeCanonMod.CONFIG.getInt("darkness_duration", 25);
                double range = OrbitalStrikeCanonMod.CONFIG.getDouble("darkness_range", 50.0);
                for (class_1657 targetP : serverWorld.method_18456()) {
                    // Squared distance is compared with range squared, 2500 for the default range
                    // of 50; the user is skipped, and the duration is dur * 20, which is 500 for
                    // the default 25.
                    if (targetP != player && targetP.method_5858(player) <= (range * range)) {
                        targetP.method_6092(new class_1293(class_1294.field_38092, dur * 20, 0));
                    }
                }
            }
            case "pearl_cannon" -> {
                // A pearl is thrown from the player along their facing with the value 1.5, and the
                // player is then moved to pos at once, so the pearl flies on from where the player
                // stood.
                class_1684 pearl = new class_1684(class_1299.field_6082, serverWorld);
                pearl.method_7432(player);
                pearl.method_5814(player.method_23317(), player.method_23320(), player.method_23321());
                pearl.method_24919(player, player.method_36455(), player.method_36454(), 0.0f, 1.5f, 0.0f);
                pearl.method_5875(true);
                serverWorld.method_8649(pearl);

                if (serverPlayer != null) {
                    serverPlayer.method_48105(serverWorld, pos.field_1352, pos.field_1351, pos.field_1350,
                        Collections.emptySet(), serverPlayer.method_36454(), serverPlayer.method_36455(), false);
                }
            }
        }
    }
}
