// Stand-in for the game's ender pearl (class_1684): an owner, and a throw along pitch and yaw.
package net.minecraft;

public class class_1684 extends class_1297 {
    public class_1297 owner;

    public class_1684(class_1299<? extends class_1684> type, class_1937 world) {
        super(type.name, world);
    }

    public void method_7432(class_1297 owner) {
        this.owner = owner;
    }

    /** The stand-in throws without divergence. */
    public void method_24919(class_1297 shooter, float pitch, float yaw, float roll, float speed, float divergence) {
        class_243 dir = direction(pitch + roll, yaw);
        method_18800(dir.field_1352 * speed, dir.field_1351 * speed, dir.field_1350 * speed);
    }
}
