// Stand-in for the game's hit result (class_239): a position and a type, miss or block.
package net.minecraft;

public class class_239 {
    private final class_243 pos;
    private final class_240 type;

    protected class_239(class_243 pos, class_240 type) {
        this.pos = pos;
        this.type = type;
    }

    public class_243 method_17784() {
        return pos;
    }

    public class_240 method_17783() {
        return type;
    }

    /** field_1333 is a miss, field_1332 a block. */
    public enum class_240 { field_1333, field_1332 }
}
