// Stand-in for the game's wolf (class_1493): an owner and body armour.
package net.minecraft;

public class class_1493 extends class_1309 {
    public class_1657 owner;
    public class_1799 bodyArmor = class_1799.field_8037;

    public class_1493(class_1299<? extends class_1493> type, class_1937 world) {
        super(type.name, world);
    }

    public void method_6174(class_1657 owner) {
        this.owner = owner;
    }

    public void method_56678(class_1799 stack) {
        this.bodyArmor = stack;
    }
}
