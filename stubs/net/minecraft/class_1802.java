// Stand-in for the game's items (class_1802): the ones the mod names.
package net.minecraft;

public final class class_1802 {
    /**
     * Unlike the game's registered items, these are bare records.
     */
    public static final class_1792 field_8378 = new class_1792("fishing_rod", 64);
    public static final class_1792 field_8288 = new class_1792("totem_of_undying", 0);
    public static final class_1792 field_8399 = new class_1792("crossbow", 465);
    public static final class_1792 field_8107 = new class_1792("arrow", 0);
    public static final class_1792 field_8634 = new class_1792("ender_pearl", 0);
    public static final class_1792 field_47831 = new class_1792("wolf_armor", 64);
}
