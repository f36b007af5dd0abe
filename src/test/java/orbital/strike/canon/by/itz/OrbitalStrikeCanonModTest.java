/*
 * Drives the mod through the console host the way a player would. Each test points the loader's
 * game dir at a fresh temp folder and builds a Console, which runs the mod's entrypoints. The test
 * then issues host lines and checks the world's entities, the player's inventory and position, and
 * the config file. The mod's CONFIG is static, so constructing another Console reinitialises the
 * mod and reloads that shared object from disk. A host line whose command fails returns the error
 * text instead of throwing, so a test can feed refused commands and carry on.
 */
package orbital.strike.canon.by.itz;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import host.Console;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1297;
import net.minecraft.class_1493;
import net.minecraft.class_1541;
import net.minecraft.class_1667;
import net.minecraft.class_1684;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2487;
import net.minecraft.class_3222;
import net.minecraft.class_9279;
import net.minecraft.class_9334;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Runs the mod as the console host loads and drives it, each test in a game dir of its own. */
class OrbitalStrikeCanonModTest {
    /**
     * JUnit makes a new empty folder for each test, so no config file survives from one test to
     * the next.
     */
    @TempDir
    Path gameDir;
    Console host;

    @BeforeEach
    void load() {
        // The property must be set before the Console is built, because building it runs the mod's
        // initialiser, which reads and writes the config under this dir.
        System.setProperty(FabricLoader.GAME_DIR_PROPERTY, gameDir.toString());
        host = new Console();
    }

    private Path configFile() {
        return gameDir.resolve("config/orbitalstrikecanon.json");
    }

    private JsonObject configOnDisk() throws Exception {
        return JsonParser.parseString(Files.readString(configFile())).getAsJsonObject();
    }

    /**
     * Filters every entity in the host world by runtime type; passing class_1297 returns all of
     * them.
     */
    private <T extends class_1297> List<T> entities(Class<T> type) {
        return host.world.entities.values().stream().filter(type::isInstance).map(type::cast).collect(Collectors.toList());
    }

    private static String position(class_1297 entity) {
        return String.format("(%.2f, %.2f, %.2f)", entity.x, entity.y, entity.z);
    }

    /** Gives the item into slot 0 and uses it, twice for a rod. */
    private void fire(String givefArguments, int uses) {
        host.run("/givef " + givefArguments);
        for (int i = 0; i < uses; i++) host.run("use 0");
    }

    @Test
    void loadWritesTheDefaultConfig() throws Exception {
        // Only the setup's Console has run, so this is the file the mod writes when none exists.
        assertEquals(JsonParser.parseString("{\"nuke_rings\":15,\"wolf_amount\":150,\"darkness_duration\":25,\"darkness_range\":50.0,"
                + "\"pearlcannon_delay\":7,\"railgun_velocity\":4.0,\"rod_delay\":1,\"deathban\":false}"), configOnDisk());
    }

    @Test
    void anExistingConfigIsReadBackAndABrokenOneFallsBackToTheDefaults() throws Exception {
        // The config folder already exists because the setup's Console created it; the new Console
        // below rereads this file.
        Files.writeString(configFile(), "{\"nuke_rings\": 3}");
        new Console();
        assertEquals(3, OrbitalStrikeCanonMod.CONFIG.getInt("nuke_rings", 15));
        Files.writeString(configFile(), "{broken");
        new Console();
        // Unparseable JSON leaves the defaults in place. Asking with a caller default of -1 still
        // yields 15, so the value came from the mod's defaults.
        assertEquals(15, OrbitalStrikeCanonMod.CONFIG.getInt("nuke_rings", -1));
    }

    @Test
    void givefGivesEachKindAndRefusesAmountsOutOfRange() {
        // Refused lines return an error string rather than throwing, so the loop goes on. "nuke
        // 65" and "railgun straight 2" add nothing, which leaves eight stacks.
        for (String line : List.of("nuke 2", "stasis 1 10 70 -5", "totem-stasis 3 1 2 3", "railgun straight 1", "pearlcannon 16 4 64 4",
                "nuke 65", "railgun straight 2")) host.run("/givef " + line);
        // Rods and totems come one item per stack: "nuke 2" fills two slots and "totem-stasis 3"
        // fills three, while "pearlcannon 16" is a single stack of 16.
        String nuke = "1 fishing_rod {custom_name=§fNuke Shot, custom_data={type=nuke}} damage 63";
        String totem = "1 totem_of_undying {custom_name=§eTotem Stasis, custom_data={type=totem_stasis, destX=1.0, destY=2.0, destZ=3.0}}";
        assertEquals(List.of(nuke, nuke,
                "1 fishing_rod {custom_name=§fStasis, custom_data={type=stasis, destX=10.0, destY=70.0, destZ=-5.0}} damage 63",
                totem, totem, totem,
                "1 crossbow {custom_name=§fRailgun, custom_data={type=railgun}, charged_projectiles=[3 arrow {}]}",
                "16 ender_pearl {custom_name=§fPearl Cannon, custom_data={type=pearl_cannon, destX=4.0, destY=64.0, destZ=4.0}}"),
                Arrays.stream(host.player.inventory.main).filter(stack -> !stack.method_7960()).map(String::valueOf).collect(Collectors.toList()));
    }

    @Test
    void aRodCastsOnTheFirstUseAndFiresOnTheSecond() {
        fire("nuke 1", 1);
        assertEquals(1, entities(class_1297.class).size());
        assertEquals("fishing_bobber", entities(class_1297.class).get(0).kind);
        assertEquals(1, host.player.inventory.main[0].count);
        host.run("use 0");
        // A single entity after the second use means the bobber went away as the one TNT appeared,
        // and the rod stack dropped to 0.
        assertEquals(1, entities(class_1541.class).size());
        assertEquals(1, entities(class_1297.class).size());
        assertEquals(0, host.player.inventory.main[0].count);
    }

    @Test
    void nukeBurstsAboveTheCrosshairAndItsPiecesFallStraightDown() {
        host.run("look 0 45");
        fire("nuke 1", 2);
        class_1541 container = entities(class_1541.class).get(0);
        assertEquals("(0.50, 214.00, 2.12)", position(container));
        // After 66 ticks the container is still the only TNT; it bursts on the 67th tick.
        host.run("tick 66");
        assertEquals(List.of(container), entities(class_1541.class));
        host.run("tick");
        assertFalse(container.method_5805());
        List<class_1541> pieces = entities(class_1541.class);
        assertEquals(50 + 1830, pieces.size());
        assertFalse(pieces.contains(container));
        // Every piece has velocity (0, -6, 0) and fuse 80, and none is the burst container.
        assertTrue(pieces.stream().allMatch(t -> t.vx == 0 && t.vy == -6 && t.vz == 0 && t.fuse == 80));
    }

    @Test
    void stabDropsTwoTntWithNoFuseOnEachLevelFromTheBottomToTheTop() {
        fire("stab 1", 2);
        List<class_1541> tnt = entities(class_1541.class);
        Map<Double, Long> perLevel = tnt.stream().collect(Collectors.groupingBy(t -> t.y, Collectors.counting()));
        // 384 levels is every whole y from -64 to 319: 319 - (-64) + 1 = 384. Each level holds two
        // TNT in the player's column at x = z = 0.5.
        assertEquals(384, perLevel.size());
        assertTrue(perLevel.keySet().stream().allMatch(y -> y >= -64 && y <= 319) && perLevel.values().stream().allMatch(n -> n == 2));
        assertTrue(tnt.stream().allMatch(t -> t.fuse == 0 && t.x == 0.5 && t.z == 0.5));
    }

    @Test
    void wolfSummonsArmouredWolvesOwnedByThePlayer() {
        fire("wolf 1", 2);
        List<class_1493> wolves = entities(class_1493.class);
        // 150 is the default wolf_amount; each wolf must carry the same three effects and the
        // armour item checked below.
        assertEquals(150, wolves.size());
        for (class_1493 wolf : wolves) {
            assertEquals(host.player, wolf.owner);
            assertTrue(wolf.bodyArmor.method_31574(class_1802.field_47831));
            assertEquals("[speed 9600 1, strength 9600 1, fire_resistance 9600 0]", wolf.effects.toString());
        }
    }

    @Test
    void stasisTeleportsToTheStoredPointOrTheCrosshairAndTheTotemIsUsedUpOutsideCreative() {
        fire("stasis 1 10 70 -5", 2);
        assertEquals("(10.00, 70.00, -5.00)", position(host.player));
        host.run("look 0 60");
        fire("totem-stasis 2 1 64 1", 1);
        // The player stands at y 70 after the first stasis, so the eye is at 71.62, which is 7.62
        // above the y 64 landed on. At pitch 60 the crosshair lies 7.62 / tan 60° ≈ 4.40 further
        // along z, giving z ≈ -0.60.
        assertEquals(String.format("(10.00, 64.00, %.2f)", -5 + 7.62 / Math.tan(Math.toRadians(60))), position(host.player));
        assertEquals(0, host.player.inventory.main[0].count);
        host.run("creative on");
        host.run("look 0 0");
        // In creative the totem in slot 1 is not used up. Looking level, the player goes to the
        // stored point (1, 64, 1) instead of a crosshair point.
        host.run("use 1");
        assertEquals("(1.00, 64.00, 1.00)", position(host.player));
        assertEquals(1, host.player.inventory.main[1].count);
    }

    @Test
    void railgunFires45ArrowsFromTheEyeAtTheConfiguredVelocity() {
        fire("railgun straight 1", 1);
        List<class_1667> arrows = entities(class_1667.class);
        assertEquals(45, arrows.size());
        for (class_1667 arrow : arrows) {
            assertEquals("(0.50, 65.62, 0.50)", position(arrow));
            // 4.0 is the default railgun_velocity. Yaw 0 points along +z, so every arrow must have
            // positive z velocity.
            assertEquals(4.0, Math.sqrt(arrow.vx * arrow.vx + arrow.vy * arrow.vy + arrow.vz * arrow.vz), 1e-9);
            assertTrue(arrow.vz > 0);
        }
    }

    @Test
    void darknessReachesOnlyOtherPlayersInRange() {
        host.run("join near 30 64 30");
        host.run("join far 40 64 40");
        fire("darkness 1", 2);
        List<class_3222> players = host.world.method_18456();
        // The players are listed as player, near, far. Near is √(29.5² + 29.5²) ≈ 41.7 from the
        // user, inside the default range of 50. Far is √(39.5² + 39.5²) ≈ 55.9 away and gets
        // nothing, and the user is excluded.
        assertEquals("[[], [darkness 500 0], []]", players.stream().map(p -> p.effects.toString()).collect(Collectors.toList()).toString());
    }

    @Test
    void pearlCannonThrowsAPearlFromTheEyeAndMovesThePlayer() {
        fire("pearlcannon 1 20 64 20", 1);
        class_1684 pearl = entities(class_1684.class).get(0);
        assertEquals(host.player, pearl.owner);
        assertEquals("(0.50, 65.62, 0.50)", position(pearl));
        // With yaw 0 and pitch 0 the pearl moves 1.5 along z. The player is already at the stored
        // point without any tick having run.
        assertEquals(1.5, pearl.vz, 1e-9);
        assertEquals("(20.00, 64.00, 20.00)", position(host.player));
    }

    @Test
    void orbitalstrikeSetsAndReloadsTheConfig() throws Exception {
        host.run("/orbitalstrike set railgun_velocity 6.5");
        assertEquals(6.5, OrbitalStrikeCanonMod.CONFIG.getDouble("railgun_velocity", 4.0));
        // "set" updates the in-memory config and writes the file.
        assertEquals("6.5", configOnDisk().get("railgun_velocity").getAsString());
        Files.writeString(configFile(), "{\"wolf_amount\": 3}");
        // "reload" rereads the file, picking up an edit made outside the game.
        host.run("/orbitalstrike reload");
        assertEquals(3, OrbitalStrikeCanonMod.CONFIG.getInt("wolf_amount", 150));
    }

    @Test
    void configScreenShowsWritesAndSavesTheConfig() throws Exception {
        // The screen shows only four of the config values, followed by the Done button at index 4.
        assertTrue(host.run("menu").endsWith("0: Nuke Rings: 15\n1: Wolf Amount: 150\n2: Darkness Duration: 25\n3: Pearl Cannon Delay: 7\n4: Done"));
        assertEquals("Nuke Rings: 25", host.run("slide 0 0.5"));
        assertEquals(25, OrbitalStrikeCanonMod.CONFIG.getInt("nuke_rings", 15));
        // Deleting the file first shows that Done itself writes the config, and closes the screen.
        Files.delete(configFile());
        assertEquals("screen: none", host.run("click 4"));
        assertEquals(25, configOnDisk().get("nuke_rings").getAsInt());
    }

    @Test
    void anEmptyHandOrAnItemWithoutATypePasses() {
        assertEquals("use: PASS", host.run("use 0"));
        host.player.inventory.main[1] = new class_1799(class_1802.field_8378);
        assertEquals("use: PASS", host.run("use 1"));
        host.player.inventory.main[2] = new class_1799(class_1802.field_8378);
        host.player.inventory.main[2].method_57379(class_9334.field_49628, class_9279.method_57456(new class_2487()));
        // Neither a stack without custom data nor one whose custom data has no type is handled,
        // and nothing is spawned.
        assertEquals("use: PASS", host.run("use 2"));
        assertTrue(host.world.entities.isEmpty());
    }
}
