// Stand-in for the game's world (class_1937): its entities by id, and flat ground whose top is y = 64.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class class_1937 {
    public static final double GROUND_Y = 64;
    public final Map<Integer, class_1297> entities = new LinkedHashMap<>();

    /** The stand-in has server worlds only. */
    public boolean method_8608() {
        return false;
    }

    public boolean method_8649(class_1297 entity) {
        entity.world = this;
        entities.put(entity.method_5628(), entity);
        return true;
    }

    public class_1297 method_8469(int id) {
        return entities.get(id);
    }

    /** A segment that crosses the ground going down hits it there; any other misses at its end. */
    public class_3965 method_17742(class_3959 context) {
        class_243 a = context.start, b = context.end;
        if (a.field_1351 >= GROUND_Y && b.field_1351 < GROUND_Y) {
            double t = (a.field_1351 - GROUND_Y) / (a.field_1351 - b.field_1351);
            class_243 hit = new class_243(a.field_1352 + t * (b.field_1352 - a.field_1352), GROUND_Y, a.field_1350 + t * (b.field_1350 - a.field_1350));
            return new class_3965(hit, class_239.class_240.field_1332);
        }
        return new class_3965(b, class_239.class_240.field_1333);
    }

    /** Moves each entity by its velocity. */
    public void tick() {
        for (class_1297 entity : List.copyOf(entities.values())) {
            entity.method_5814(entity.x + entity.vx, entity.y + entity.vy, entity.z + entity.vz);
        }
    }
}
