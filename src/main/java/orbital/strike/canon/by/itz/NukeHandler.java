/*
 * Drops one entity from 150 blocks above a target and, once a tick check finds it within 50 blocks
 * of the target's height, removes it and replaces it with a burst of tnt entities. launch spawns
 * the container and records it in the shared active map under its UUID. init registers the
 * end-of-tick listener that polls that map, so init must have run for any launched container to
 * burst. scatter builds a central column plus concentric rings, and the number of rings sets the
 * size of the burst.
 */
package orbital.strike.canon.by.itz;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_1541;
import net.minecraft.class_243;
import net.minecraft.class_3218;

public class NukeHandler {

    /**
     * Shared by launch and the tick listener; entries leave only inside the listener, either when
     * the container is no longer alive or when it bursts.
     */
    private static final Map<UUID, ActiveNuke> active = new HashMap<>();

    public static void init() {
        ServerTickEvents.END_SERVER_TICK.register(server -> {
            Iterator<ActiveNuke> it = active.values().iterator();
            while (it.hasNext()) {
                ActiveNuke nuke = it.next();
                // A container that stops being alive before reaching burst height is dropped
                // without scattering, so dead entries do not stay in the map.
                if (!nuke.container.method_5805()) { it.remove(); continue; }
                // The falling container bursts once it is within 50 blocks above the target
                if (nuke.container.method_23318() <= nuke.targetY + 50) {
                    class_243 burst = new class_243(
                        nuke.container.method_23317(),
                        nuke.container.method_23318(),
                        nuke.container.method_23321());
                    nuke.container.method_31472();
                    // Removal goes through the iterator because changing the HashMap directly
                    // while iterating it would throw ConcurrentModificationException; removing the
                    // entry also keeps the same container from bursting twice.
                    it.remove();
                    scatter(nuke.world, burst, nuke.rings);
                }
            }
        });
    }

    public static void launch(class_3218 world, class_243 target, int rings) {
        // Example: a target at y 64 spawns the container at y 214, and with the 50-block threshold
        // it bursts once at or below y 114, about 100 blocks into its fall.
        class_243 spawn = target.method_1031(0, 150, 0);
        class_1541 container = new class_1541(world, spawn.field_1352, spawn.field_1351, spawn.field_1350, null);
        container.method_6967(1800);
        container.method_18800(0, -1.5, 0);
        world.method_8649(container);
        // targetY holds the target's height, not the spawn height, so the burst test is measured
        // against the target point.
        active.put(container.method_5667(), new ActiveNuke(world, container, target.field_1351, rings));
    }

    private static void scatter(class_3218 world, class_243 burst, int rings) {
        List<class_1541> scattered = new ArrayList<>();
        int fuse = 80;

        // Fifty entities start at the burst point with random sideways velocity between -0.75 and
        // 0.75 on each axis and a -4.0 downward push, forming the central column.
        for (int i = 0; i < 50; i++) {
            class_1541 tnt = new class_1541(world, burst.field_1352, burst.field_1351, burst.field_1350, null);
            tnt.method_6967(fuse);
            tnt.method_18800((Math.random() - 0.5) * 1.5, -4.0, (Math.random() - 0.5) * 1.5);
            world.method_8649(tnt);
            scattered.add(tnt);
        }

        for (int ring = 0; ring < rings; ring++) {
            double radius = 2.0 + ring * 2.5;
            // Entity count follows the ring's circumference with a floor of 12: ring 0 has radius
            // 2.0 and 2π·2 ≈ 12.57, giving 12; ring 4 has radius 12.0, giving 75.
            int count = Math.max(12, (int)(radius * Math.PI * 2));
            for (int i = 0; i < count; i++) {
                double angle = (2 * Math.PI * i) / count;
                double x = Math.cos(angle) * radius;
                double z = Math.sin(angle) * radius;
                class_1541 tnt = new class_1541(world, burst.field_1352 + x, burst.field_1351 + ring * 0.15, burst.field_1350 + z, null);
                tnt.method_6967(fuse);
                // Outward speed rises by 0.25 per ring while every ring keeps the same -4.0
                // downward speed, and each ring also starts 0.15 higher than the one before.
                double force = 1.2 + ring * 0.25;
                tnt.method_18800(Math.cos(angle) * force, -4.0, Math.sin(angle) * force);
                world.method_8649(tnt);
                scattered.add(tnt);
            }
        }

        // The extra -6.0 downward push is queued on the server's executor instead of being applied
        // now, and it skips any entity that is no longer alive when the task runs.
        world.method_8503().execute(() -> {
            for (class_1541 t : scattered) {
                if (t.method_5805()) t.method_18800(0, -6.0, 0);
            }
        });
    }

    private static class ActiveNuke {
        final class_3218 world;
        final class_1541 container;
        final double targetY;
        final int rings;
        ActiveNuke(class_3218 world, class_1541 container, double targetY, int rings) {
            this.world = world; this.container = container; this.targetY = targetY; this.rings = rings;
        }
    }
}
