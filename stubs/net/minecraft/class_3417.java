// Stand-in for the game's sound events (class_3417): the one the mod plays.
package net.minecraft;

public final class class_3417 {
    public static final class_6880<class_3414> field_15075 = new class_6880<>(new class_3414("field_15075"));
}
