// Stand-in for the game's item (class_1792): an id and a max damage.
package net.minecraft;

public record class_1792(String id, int maxDamage) {
    @Override
    public String toString() {
        return id;
    }
}
