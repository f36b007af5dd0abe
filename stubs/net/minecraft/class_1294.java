// Stand-in for the game's status effects (class_1294): in the stand-in each effect is an instance of this class.
package net.minecraft;

public final class class_1294 {
    public static final class_1294 field_5904 = new class_1294("speed");
    public static final class_1294 field_5910 = new class_1294("strength");
    public static final class_1294 field_5918 = new class_1294("fire_resistance");
    public static final class_1294 field_38092 = new class_1294("darkness");
    private final String name;

    private class_1294(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
