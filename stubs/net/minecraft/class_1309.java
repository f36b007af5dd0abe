// Stand-in for the game's living entity (class_1309): an entity that keeps the status effects added to it.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1309 extends class_1297 {
    public final List<class_1293> effects = new ArrayList<>();

    public class_1309(String kind, class_1937 world) {
        super(kind, world);
    }

    /** An effect replaces an earlier one of the same kind. */
    public boolean method_6092(class_1293 effect) {
        effects.removeIf(old -> old.effect() == effect.effect());
        return effects.add(effect);
    }
}
