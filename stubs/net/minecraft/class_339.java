// Stand-in for the game's widget (class_339): its message.
package net.minecraft;

public abstract class class_339 {
    public class_2561 message;

    protected class_339(class_2561 message) {
        this.message = message;
    }

    public void method_25355(class_2561 message) {
        this.message = message;
    }
}
