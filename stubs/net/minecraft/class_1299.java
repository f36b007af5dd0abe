// Stand-in for the game's entity types (class_1299): the two the mod creates by type.
package net.minecraft;

public final class class_1299<T extends class_1297> {
    public static final class_1299<class_1493> field_6055 = new class_1299<>("wolf");
    public static final class_1299<class_1684> field_6082 = new class_1299<>("ender_pearl");
    public final String name;

    private class_1299(String name) {
        this.name = name;
    }
}
