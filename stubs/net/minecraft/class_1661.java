// Stand-in for the game's player inventory (class_1661): 36 slots, the selected one being the main hand.
package net.minecraft;

import java.util.Arrays;

public class class_1661 {
    public final class_1799[] main = new class_1799[36];
    public int selected;

    public class_1661() {
        Arrays.fill(main, class_1799.field_8037);
    }

    /** Puts the stack into the first empty slot; the stand-in does not drop what does not fit. */
    public void method_7398(class_1799 stack) {
        for (int i = 0; i < main.length; i++) {
            if (main[i].method_7960()) {
                main[i] = stack;
                return;
            }
        }
    }
}
