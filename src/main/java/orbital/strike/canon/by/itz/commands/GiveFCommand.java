/*
 * Registers a /givef command tree that gives the player who runs it items marked by a custom data
 * compound, and builds those items. Each subcommand parses an amount and calls one give method.
 * The stasis, totem-stasis and pearlcannon subcommands also parse destination coordinates. Each
 * give method sets a formatted name and writes a "type" string, plus destX, destY and destZ
 * doubles where coordinates were given. Most variants are rods built by createRod, one per loop
 * pass. The totem stasis, railgun and pearl cannon items are built directly instead.
 */
package orbital.strike.canon.by.itz.commands;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.arguments.IntegerArgumentType;

import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.class_9278;
import net.minecraft.class_9279;
import net.minecraft.class_9334;

public class GiveFCommand {

    /**
     * Every leaf gets the sender from the command source's player getter, so a run from a
     * non-player source fails there before any item is built. Each executes lambda returns 1 as
     * its success count. The amount is limited to 1–64 for most branches and 1–16 for pearlcannon.
     * For railgun straight it must be exactly 1, and giveRailgun never receives it.
     */
    public static void register(CommandDispatcher<class_2168> dispatcher) {
        dispatcher.register(class_2170.method_9247("givef")
                .then(class_2170.method_9247("nuke").then(class_2170.method_9244("amount", IntegerArgumentType.integer(1, 64))
                        .executes(ctx -> { giveNuke(ctx.getSource().method_9207(), IntegerArgumentType.getInteger(ctx, "amount")); return 1; })))
                .then(class_2170.method_9247("stab").then(class_2170.method_9244("amount", IntegerArgumentType.integer(1, 64))
                        .executes(ctx -> { giveStab(ctx.getSource().method_9207(), IntegerArgumentType.getInteger(ctx, "amount")); return 1; })))
                .then(class_2170.method_9247("wolf").then(class_2170.method_9244("amount", IntegerArgumentType.integer(1, 64))
                        .executes(ctx -> { giveWolf(ctx.getSource().method_9207(), IntegerArgumentType.getInteger(ctx, "amount")); return 1; })))
                .then(class_2170.method_9247("stasis").then(class_2170.method_9244("amount", IntegerArgumentType.integer(1, 64))
                        .then(class_2170.method_9244("x", DoubleArgumentType.doubleArg())
                        .then(class_2170.method_9244("y", DoubleArgumentType.doubleArg())
                        .then(class_2170.method_9244("z", DoubleArgumentType.doubleArg())
                        .executes(ctx -> { giveStasis(ctx.getSource().method_9207(), IntegerArgumentType.getInteger(ctx, "amount"), 
                                DoubleArgumentType.getDouble(ctx, "x"), DoubleArgumentType.getDouble(ctx, "y"), DoubleArgumentType.getDouble(ctx, "z")); return 1; }))))))
                .then(class_2170.method_9247("totem-stasis").then(class_2170.method_9244("amount", IntegerArgumentType.integer(1, 64))
                        .then(class_2170.method_9244("x", DoubleArgumentType.doubleArg())
                        .then(class_2170.method_9244("y", DoubleArgumentType.doubleArg())
                        .then(class_2170.method_9244("z", DoubleArgumentType.doubleArg())
                        .executes(ctx -> { giveTotemStasis(ctx.getSource().method_9207(), IntegerArgumentType.getInteger(ctx, "amount"), 
                                DoubleArgumentType.getDouble(ctx, "x"), DoubleArgumentType.getDouble(ctx, "y"), DoubleArgumentType.getDouble(ctx, "z")); return 1; }))))))
                .then(class_2170.method_9247("railgun").then(class_2170.method_9247("straight")
                        .then(class_2170.method_9244("amount", IntegerArgumentType.integer(1, 1))
                        .executes(ctx -> { giveRailgun(ctx.getSource().method_9207()); return 1; }))))
                .then(class_2170.method_9247("darkness").then(class_2170.method_9244("amount", IntegerArgumentType.integer(1, 64))
                        .executes(ctx -> { giveDarkness(ctx.getSource().method_9207(), IntegerArgumentType.getInteger(ctx, "amount")); return 1; })))
                .then(class_2170.method_9247("pearlcannon").then(class_2170.method_9244("amount", IntegerArgumentType.integer(1, 16))
                        .then(class_2170.method_9244("x", DoubleArgumentType.doubleArg())
                        .then(class_2170.method_9244("y", DoubleArgumentType.doubleArg())
                        .then(class_2170.method_9244("z", DoubleArgumentType.doubleArg())
                        .executes(ctx -> { givePearlCannon(ctx.getSource().method_9207(), IntegerArgumentType.getInteger(ctx, "amount"), 
                                DoubleArgumentType.getDouble(ctx, "x"), DoubleArgumentType.getDouble(ctx, "y"), DoubleArgumentType.getDouble(ctx, "z")); return 1; }))))))
        );
    }

    /**
     * Builds one rod with a literal-text name and a custom data compound holding only the "type"
     * key. The leading §f in the names is a Minecraft formatting code that the game renders as
     * white text.
     */
    private static class_1799 createRod(String name, String type) {
        class_1799 stack = new class_1799(class_1802.field_8378);
        stack.method_57379(class_9334.field_49631, class_2561.method_43470(name));
        class_2487 osc = new class_2487();
        osc.method_10582("type", type);
        stack.method_57379(class_9334.field_49628, class_9279.method_57456(osc));
        // leave the rod with a single point of durability
        stack.method_7974(stack.method_7936() - 1);
        return stack;
    }

    /**
     * Merges destX, destY and destZ into the stack's existing custom data, so the "type" set by
     * createRod stays beside them. If the stack has no custom data yet, it starts from an empty
     * compound. The result is set back as the component, replacing the earlier value.
     */
    private static void addCoords(class_1799 stack, double x, double y, double z) {
        class_9279 nbtComp = stack.method_58694(class_9334.field_49628);
        class_2487 osc = nbtComp != null ? nbtComp.method_57461() : new class_2487();
        osc.method_10549("destX", x);
        osc.method_10549("destY", y);
        osc.method_10549("destZ", z);
        stack.method_57379(class_9334.field_49628, class_9279.method_57456(osc));
    }

    private static void giveNuke(class_3222 player, int amt) {
        // Builds a separate rod on each pass and offers it to the player's inventory. For example,
        // an amount of 5 runs the loop five times and adds five single rods.
        for (int i = 0; i < amt; i++) {
            class_1799 stack = createRod("§fNuke Shot", "nuke");
            player.method_31548().method_7398(stack);
        }
    }

    private static void giveStab(class_3222 player, int amt) {
        for (int i = 0; i < amt; i++) {
            class_1799 stack = createRod("§fStab Shot", "stab");
            player.method_31548().method_7398(stack);
        }
    }

    private static void giveWolf(class_3222 player, int amt) {
        for (int i = 0; i < amt; i++) {
            class_1799 stack = createRod("§fWolf", "wolf");
            player.method_31548().method_7398(stack);
        }
    }

    private static void giveStasis(class_3222 player, int amt, double x, double y, double z) {
        // Coordinates are added after createRod so the compound ends up with both the type and the
        // destination. For example, "/givef stasis 2 10 64 -5" gives two rods tagged "stasis" with
        // destX 10.0, destY 64.0 and destZ -5.0.
        for (int i = 0; i < amt; i++) {
            class_1799 stack = createRod("§fStasis", "stasis");
            addCoords(stack, x, y, z);
            player.method_31548().method_7398(stack);
        }
    }

    private static void giveTotemStasis(class_3222 player, int amt, double x, double y, double z) {
        for (int i = 0; i < amt; i++) {
            // Builds its compound inline rather than through createRod and addCoords. This item
            // therefore keeps full durability and gets a yellow (§e) name. It uses the same keys
            // as the stasis rods, with type "totem_stasis".
            class_1799 stack = new class_1799(class_1802.field_8288);
            stack.method_57379(class_9334.field_49631, class_2561.method_43470("§eTotem Stasis"));
            class_2487 osc = new class_2487();
            osc.method_10582("type", "totem_stasis");
            osc.method_10549("destX", x);
            osc.method_10549("destY", y);
            osc.method_10549("destZ", z);
            stack.method_57379(class_9334.field_49628, class_9279.method_57456(osc));
            player.method_31548().method_7398(stack);
        }
    }

    /**
     * Gives exactly one item, whatever amount was typed. The item is tagged "railgun" and carries
     * a charged-projectiles component that holds one stack of three items.
     */
    private static void giveRailgun(class_3222 player) {
        class_1799 stack = new class_1799(class_1802.field_8399);
        stack.method_57379(class_9334.field_49631, class_2561.method_43470("§fRailgun"));
        class_2487 osc = new class_2487();
        osc.method_10582("type", "railgun");
        stack.method_57379(class_9334.field_49628, class_9279.method_57456(osc));
        stack.method_57379(class_9334.field_49649, class_9278.method_57439(new class_1799(class_1802.field_8107, 3)));
        player.method_31548().method_7398(stack);
    }

    private static void giveDarkness(class_3222 player, int amt) {
        for (int i = 0; i < amt; i++) {
            class_1799 stack = createRod("§fDarkness", "darkness");
            player.method_31548().method_7398(stack);
        }
    }

    /**
     * Unlike the loops above, builds a single stack whose size is amt, and every item in it shares
     * one set of destination coordinates. For example, an amount of 16 gives one stack of 16
     * tagged "pearl_cannon".
     */
    private static void givePearlCannon(class_3222 player, int amt, double x, double y, double z) {
        class_1799 stack = new class_1799(class_1802.field_8634, amt);
        stack.method_57379(class_9334.field_49631, class_2561.method_43470("§fPearl Cannon"));
        class_2487 osc = new class_2487();
        osc.method_10582("type", "pearl_cannon");
        osc.method_10549("destX", x);
        osc.method_10549("destY", y);
        osc.method_10549("destZ", z);
        stack.method_57379(class_9334.field_49628, class_9279.method_57456(osc));
        player.method_31548().method_7398(stack);
    }
}
