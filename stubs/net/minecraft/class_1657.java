// Stand-in for the game's player (class_1657): eye 1.62 above its feet, an inventory and a creative flag.
package net.minecraft;

public class class_1657 extends class_1309 {
    public final String name;
    public final class_1661 inventory = new class_1661();
    public boolean creative;

    public class_1657(class_1937 world, String name) {
        super("player", world);
        this.name = name;
        this.eyeHeight = 1.62;
    }

    /** The stand-in has the main hand only: the selected slot. */
    public class_1799 method_5998(class_1268 hand) {
        return inventory.main[inventory.selected];
    }

    public class_1661 method_31548() {
        return inventory;
    }

    public boolean method_68878() {
        return creative;
    }
}
