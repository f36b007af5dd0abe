// Stand-in for the game's raycast context (class_3959): a segment from start to end.
package net.minecraft;

public class class_3959 {
    public final class_243 start;
    public final class_243 end;

    public class_3959(class_243 start, class_243 end, class_3960 shapeType, class_242 fluidHandling, class_1297 entity) {
        this.start = start;
        this.end = end;
    }

    /** Which block shapes are hit. */
    public enum class_3960 { field_17559 }

    /** Which fluids are hit. */
    public enum class_242 { field_1348 }
}
