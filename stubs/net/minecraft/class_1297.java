// Stand-in for the game's entity (class_1297): id, UUID, world, position, velocity and look angles.
package net.minecraft;

import java.util.UUID;

public class class_1297 {
    private static int nextId;
    /** What the host counts the entity as, e.g. "tnt". */
    public final String kind;
    private final int id = ++nextId;
    private final UUID uuid = UUID.randomUUID();
    public class_1937 world;
    public double x, y, z, vx, vy, vz;
    public float yaw, pitch;
    public boolean alive = true;
    protected double eyeHeight;

    public class_1297(String kind, class_1937 world) {
        this.kind = kind;
        this.world = world;
    }

    /** The unit vector of a look at these angles in degrees. */
    static class_243 direction(float pitch, float yaw) {
        double p = Math.toRadians(pitch), w = Math.toRadians(yaw);
        return new class_243(-Math.sin(w) * Math.cos(p), -Math.sin(p), Math.cos(w) * Math.cos(p));
    }

    public double method_23317() { return x; }
    public double method_23318() { return y; }
    public double method_23321() { return z; }
    public double method_23320() { return y + eyeHeight; }
    public UUID method_5667() { return uuid; }
    public int method_5628() { return id; }
    public boolean method_5805() { return alive; }
    public float method_36454() { return yaw; }
    public float method_36455() { return pitch; }
    public class_1937 method_73183() { return world; }

    public void method_31472() {
        alive = false;
        world.entities.remove(id);
    }

    public void method_18800(double vx, double vy, double vz) {
        this.vx = vx;
        this.vy = vy;
        this.vz = vz;
    }

    public void method_5814(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public void method_5808(double x, double y, double z, float yaw, float pitch) {
        method_5814(x, y, z);
        this.yaw = yaw;
        this.pitch = pitch;
    }

    /**
     * tickDelta is ignored, so the look comes from the current angles only; the game blends in the
     * previous tick's angles.
     */
    public class_243 method_5828(float tickDelta) {
        return direction(pitch, yaw);
    }

    /**
     * tickDelta is ignored here, unlike the game, which interpolates between the last and the
     * current position.
     */
    public class_243 method_5836(float tickDelta) {
        return new class_243(x, method_23320(), z);
    }

    public double method_5858(class_1297 other) {
        double dx = x - other.x, dy = y - other.y, dz = z - other.z;
        return dx * dx + dy * dy + dz * dz;
    }

    /** The stand-in models no fire, no gravity and no sound. */
    public void method_5639(float seconds) {
    }

    public void method_5875(boolean noGravity) {
    }

    public void method_5783(class_3414 sound, float volume, float pitch) {
    }
}
