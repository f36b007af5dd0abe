// Stand-in for the game's hand (class_1268): the main hand only.
package net.minecraft;

public enum class_1268 {
    field_5808
}
