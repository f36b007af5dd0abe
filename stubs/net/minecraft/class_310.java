// Stand-in for the game's client (class_310): a window size and the open screen.
package net.minecraft;

public class class_310 {
    public final int width;
    public final int height;
    public class_437 screen;

    public class_310(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** Opens the screen (null closes it): it gets this client and the window size, and builds its widgets anew. */
    public void method_1507(class_437 screen) {
        this.screen = screen;
        if (screen == null) return;
        screen.field_22787 = this;
        screen.field_22789 = width;
        screen.field_22790 = height;
        screen.children.clear();
        screen.method_25426();
    }
}
