// Stand-in for the game's primed TNT (class_1541): an entity with a fuse; the stand-in does not explode it.
package net.minecraft;

public class class_1541 extends class_1297 {
    public int fuse = 80;

    public class_1541(class_1937 world, double x, double y, double z, class_1309 igniter) {
        super("tnt", world);
        method_5814(x, y, z);
    }

    public void method_6967(int fuse) {
        this.fuse = fuse;
    }
}
