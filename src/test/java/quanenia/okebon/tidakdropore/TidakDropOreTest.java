package quanenia.okebon.tidakdropore;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import org.bukkit.Server;
import org.junit.Test;

// Runs the stand-in server on target/classes; keys a test's config lacks come from the jar's.
public class TidakDropOreTest {
    /**
     * The Server puts the data folder beside the loaded path under plugin.yml's name, so
     * target/classes yields target/<name>; this path must match that name.
     */
    private static final Path CONFIG = Path.of("target/TidakDropOre/config.yml");
    /**
     * Printed by the Server after onCommand returns false: plugin.yml's usage with <command>
     * replaced by dbb, prefixed by the sender's name.
     */
    private static final String USAGE = "[CONSOLE] /dbb [help|reload|blocklist|worldlist]\n";
    /**
     * Tests append the block's height, so BREAK + 10 breaks diamond ore at y 10 in world as player
     * p.
     */
    private static final String BREAK = "break p world DIAMOND_ORE ";

    // A line in braces edits the config file.
    private static String run(String config, String... lines) throws Exception {
        Files.createDirectories(CONFIG.getParent());
        // saveDefaultConfig copies only when no file exists, so a stale file from an earlier test
        // would otherwise survive.
        Files.deleteIfExists(CONFIG);
        if (config != null) {
            Files.writeString(CONFIG, config);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Set before the Server is built so messages printed during onEnable are captured too;
        // autoflush keeps nothing buffered.
        System.setOut(new PrintStream(out, true, UTF_8));
        // A new Server per run loads a fresh plugin instance and calls onEnable again.
        Server server = new Server("target/classes");
        for (String line : lines) {
            if (line.startsWith("{")) {
                // Written after startup, so tests follow it with dbb reload to have the plugin
                // read it.
                Files.writeString(CONFIG, line);
            } else {
                server.run(line);
            }
        }
        return out.toString(UTF_8);
    }

    @Test
    public void enableWritesDefaultConfigThatProtectsBlocks() throws Exception {
        // With no file, the copied defaults protect diamond ore at y 10: the player is told and
        // the break is cancelled.
        assertEquals("[p] \u00a7c[TidakDropOre] \u00a7fThis block is protected here.\ncancelled\n", run(null, BREAK + 10));
        // The written config matches the resource text exactly.
        assertEquals(Files.readString(Path.of("src/main/resources/config.yml")), Files.readString(CONFIG));
    }

    /**
     * The first case shows the default range is 5 to 16 inclusive, and with noBreak false the
     * plugin clears drops instead of cancelling.
     */
    @Test
    public void protectBlocksRules() throws Exception {
        // Both ends of the range; below, above, an unlisted world and an unlisted type.
        assertEquals("no drops\nno drops\ndropped\ndropped\ndropped\ndropped\n", run("{message: '', noBreak: false}",
                BREAK + 5, BREAK + 16, BREAK + 4, BREAK + 17, "break p world_nether DIAMOND_ORE 10", "break p world STONE 10"));
        // With both flags false the event is left as it came.
        assertEquals("dropped\n", run("{noBreak: false, noDrop: false, message: ''}", BREAK + 10));
    }

    @Test
    public void helpForNoneHelpOrManyArguments() throws Exception {
        // An empty file loads as no values, so every key falls back to the defaults.
        String out = run("", "dbb", "dbb help", "dbb a b");
        // All three commands print the same text, so repeating the first third three times must
        // rebuild the whole output.
        assertEquals(out.substring(0, out.length() / 3).repeat(3), out);
        // Help ends with the usage line, so help also makes onCommand return false.
        assertTrue(out.endsWith("check listed world\n" + USAGE));
    }

    @Test
    public void reloadReadsTheEditedFile() throws Exception {
        // The reload reply ends in "]", then the edited config applies to the next break.
        assertTrue(run("", "{message: '', noBreak: false}", "dbb reload", BREAK + 10).endsWith("]\nno drops\n"));
    }

    @Test
    public void listsLeaveOutUnknownNames() throws Exception {
        String out = run("{block: [diamond_ore, Coal_Ore, x], world: [world, x, world_the_end]}", "dbb blocklist", "dbb worldlist");
        // COAL_ORE and world_the_end are each numbered 2 and followed straight by the next
        // command's usage, so each x was skipped and block names match regardless of case.
        assertTrue(out.contains("2\u00a7f. \u00a7aCOAL_ORE\n[CONSOLE] /") && out.contains("2\u00a7f. \u00a7aworld_the_end\n[CONSOLE] /"));
    }

    @Test
    public void unknownArgument() throws Exception {
        assertEquals("[CONSOLE] \u00a7cCommand 'foo' not exist!\n" + USAGE, run("", "dbb foo"));
    }

    @Test
    public void playerWithoutPermission() throws Exception {
        // A Player is never op in the stubs, so hasPermission fails.
        assertEquals("[p] You can't execute this command!\n" + USAGE.replace("CONSOLE", "p"), run("", "as p dbb"));
    }
}
