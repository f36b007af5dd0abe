// Stand-in for the game's server player (class_3222): a player that is in a server world's list of players.
package net.minecraft;

import java.util.Set;

public class class_3222 extends class_1657 {
    public class_3222(class_3218 world, String name) {
        super(world, name);
        world.players.add(this);
    }

    /** The stand-in has one world, so the player stays in it. */
    public boolean method_48105(class_3218 world, double x, double y, double z, Set<?> flags, float yaw, float pitch, boolean resetCamera) {
        method_5808(x, y, z, yaw, pitch);
        return true;
    }
}
