// Stand-in for the game's arrow (class_1667): an entity with a damage.
package net.minecraft;

public class class_1667 extends class_1297 {
    public double damage = 2.0;

    public class_1667(class_1937 world, double x, double y, double z, class_1799 stack, class_1799 shotFrom) {
        super("arrow", world);
        method_5814(x, y, z);
    }

    public void method_7438(double damage) {
        this.damage = damage;
    }
}
