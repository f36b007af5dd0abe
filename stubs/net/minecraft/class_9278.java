// Stand-in for the game's charged projectiles component (class_9278): the stacks loaded into a crossbow.
package net.minecraft;

import java.util.List;

public final class class_9278 {
    public final List<class_1799> projectiles;

    private class_9278(List<class_1799> projectiles) {
        this.projectiles = projectiles;
    }

    public static class_9278 method_57439(class_1799 projectile) {
        return new class_9278(List.of(projectile));
    }

    @Override
    public String toString() {
        return projectiles.toString();
    }
}
