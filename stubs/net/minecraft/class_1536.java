// Stand-in for the game's fishing bobber (class_1536): cast from the player's eye.
package net.minecraft;

public class class_1536 extends class_1297 {
    public class_1536(class_1657 thrower, class_1937 world, int luckBonus, int waitTimeReductionTicks) {
        super("fishing_bobber", world);
        method_5814(thrower.x, thrower.method_23320(), thrower.z);
    }
}
