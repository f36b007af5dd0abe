/*
 * Gives the mod menu a settings screen with four sliders and a Done button, all using the shared
 * OrbitalStrikeCanonMod.CONFIG. Each slider turns its 0–1 position into an integer by multiplying
 * by a fixed maximum of 50, 500, 60 or 15 and truncating. Its starting position is the stored
 * value divided by that same maximum. Moving a slider stores the value through set, which saves
 * the file. Leaving the screen returns to the screen that opened it.
 */
package orbital.strike.canon.by.itz.config;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

import net.minecraft.class_2561;
import net.minecraft.class_357;
import net.minecraft.class_4185;
import net.minecraft.class_437;

import orbital.strike.canon.by.itz.OrbitalStrikeCanonMod;

public class ModMenuIntegration implements ModMenuApi {
    @Override
    public ConfigScreenFactory<?> getModConfigScreenFactory() {
        return parent -> new ConfigScreen(parent);
    }

    private static class ConfigScreen extends class_437 {
        private final class_437 parent;

        protected ConfigScreen(class_437 parent) {
            super(class_2561.method_43470("Orbital Strike Canon Config"));
            this.parent = parent;
        }

        @Override
        protected void method_25426() {
            // Slider x is half the screen width minus half of its 200-pixel width, and rows start
            // at y 40 and step down by 30. The start position is the stored value divided by 50:
            // 15 gives 0.3 and the label "Nuke Rings: 15". The fallback of 10 applies only when
            // the key is missing.
            method_37063(new class_357(field_22789 / 2 - 100, 40, 200, 20, class_2561.method_43470("Nuke Rings: " + OrbitalStrikeCanonMod.CONFIG.getInt("nuke_rings", 10)), OrbitalStrikeCanonMod.CONFIG.getInt("nuke_rings", 10) / 50.0) {
                @Override
                protected void method_25346() {
                    // The cast truncates rather than rounds, so a position of 0.29 shows 14 (0.29
                    // × 50 = 14.5).
                    method_25355(class_2561.method_43470("Nuke Rings: " + (int)(field_22753 * 50.0)));
                }

                @Override
                protected void method_25344() {
                    // Runs on each change of the slider, and each run rewrites the config file
                    // through set.
                    OrbitalStrikeCanonMod.CONFIG.set("nuke_rings", (int)(field_22753 * 50.0));
                }
            });

            // Maps the position to a count from 0 to 500, so the default 150 starts the slider at
            // 0.3.
            method_37063(new class_357(field_22789 / 2 - 100, 70, 200, 20, class_2561.method_43470("Wolf Amount: " + OrbitalStrikeCanonMod.CONFIG.getInt("wolf_amount", 150)), OrbitalStrikeCanonMod.CONFIG.getInt("wolf_amount", 150) / 500.0) {
                @Override
                protected void method_25346() {
                    method_25355(class_2561.method_43470("Wolf Amount: " + (int)(field_22753 * 500.0)));
                }

                @Override
                protected void method_25344() {
                    OrbitalStrikeCanonMod.CONFIG.set("wolf_amount", (int)(field_22753 * 500.0));
                }
            });

            // Maps the position to 0–60 seconds, so a slider at the midpoint stores 30.
            method_37063(new class_357(field_22789 / 2 - 100, 100, 200, 20, class_2561.method_43470("Darkness Duration: " + OrbitalStrikeCanonMod.CONFIG.getInt("darkness_duration", 25)), OrbitalStrikeCanonMod.CONFIG.getInt("darkness_duration", 25) / 60.0) {
                @Override
                protected void method_25346() {
                    method_25355(class_2561.method_43470("Darkness Duration: " + (int)(field_22753 * 60.0) + "s"));
                }

                @Override
                protected void method_25344() {
                    OrbitalStrikeCanonMod.CONFIG.set("darkness_duration", (int)(field_22753 * 60.0));
                }
            });

            // Maps the position to 0–15, so the default 7 starts the slider at about 0.467.
            method_37063(new class_357(field_22789 / 2 - 100, 130, 200, 20, class_2561.method_43470("Pearl Cannon Delay: " + OrbitalStrikeCanonMod.CONFIG.getInt("pearlcannon_delay", 7)), OrbitalStrikeCanonMod.CONFIG.getInt("pearlcannon_delay", 7) / 15.0) {
                @Override
                protected void method_25346() {
                    method_25355(class_2561.method_43470("Pearl Delay: " + (int)(field_22753 * 15.0) + "s"));
                }

                @Override
                protected void method_25344() {
                    OrbitalStrikeCanonMod.CONFIG.set("pearlcannon_delay", (int)(field_22753 * 15.0));
                }
            });

            // Saves once more and then reopens the parent screen. The button is 100 pixels wide,
            // centred, with its top 30 pixels above the bottom edge.
            method_37063(class_4185.method_46430(class_2561.method_43470("Done"), btn -> {
                OrbitalStrikeCanonMod.CONFIG.save();
                field_22787.method_1507(parent);
            }).method_46434(field_22789 / 2 - 50, field_22790 - 30, 100, 20).method_46431());
        }

        @Override
        public void method_25419() {
            field_22787.method_1507(parent);
        }
    }
}
