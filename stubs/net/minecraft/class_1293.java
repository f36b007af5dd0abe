// Stand-in for the game's status effect instance (class_1293): effect, duration in ticks and amplifier.
package net.minecraft;

public record class_1293(class_1294 effect, int duration, int amplifier) {
    public class_1293(class_1294 effect, int duration, int amplifier, boolean ambient, boolean showParticles) {
        this(effect, duration, amplifier);
    }

    @Override
    public String toString() {
        return effect + " " + duration + " " + amplifier;
    }
}
