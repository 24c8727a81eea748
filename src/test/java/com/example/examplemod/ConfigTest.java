/*
 * Checks the mod's common config as `StandInLoader` loads it from a temporary folder: it writes
 * defaults with comments on a first start, keeps valid settings, and replaces invalid ones. Each
 * test calls `start`, which may seed `universalblocking-common.toml`, loads the mod, rereads the
 * saved file and checks that the expected fragments appear in order; the `Config` values are then
 * read.
 */
package com.example.examplemod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.minecraftforge.fml.StandInLoader;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Starts the mod in the stand-in loader, as Forge would, and reads the config file it loads. */
class ConfigTest {
    @TempDir
    Path folder;

    /** Writes the file when toml isn't null, starts the mod and checks that the parts stand in order. */
    private void start(String toml, String... parts) throws Exception {
        Path file = folder.resolve("universalblocking-common.toml");
        if (toml != null) {
            Files.writeString(file, toml);
        }
        StandInLoader.load(ExampleMod.class, folder);
        String written = Files.readString(file);
        // Each search starts where the previous match began, so the parts must appear in the given
        // order. For "b" after "a" in "ab", the search for "b" starts at 0 and finds it at 1.
        int at = 0;
        for (String part : parts) {
            at = written.indexOf(part, at);
            assertTrue(at >= 0, part + " is missing or out of order in\n" + written);
        }
    }

    @Test
    void firstStartWritesEveryEntryWithItsDefaultAndComments() throws Exception {
        // Each fragment joins the end of one entry's comment to the entry itself, so this also
        // checks that every comment sits directly above its entry.
        start(null, "#Blocked Mobs and Limits\n#List of mobs", "mob blocking.\nMob_Blocked = [\"\"]\n#Global limit",
                "100).\nallsm = -1\n#Blocked Items and Blocks\n#List of items",
                "item blocking.\nItem_Blocked = [\"\"]\n#Blocked Tags\n#List of tags",
                "tag blocking.\nTag_Blocked = [\"\"]\n#Messages\n#Show messages",
                "disable them.\nShow_Blocked_Messages = true\n");
    }

    @Test
    void adminSettingsAreKeptAndRead() throws Exception {
        String settings = """
                Mob_Blocked = ["minecraft:zombie", "minecraft:cow 5"]
                allsm = 100
                Item_Blocked = ["minecraft:stick D", "minecraft:dirt P R"]
                Tag_Blocked = ["minecraft:logs Q"]
                Show_Blocked_Messages = false
                """;
        // Splitting the text block makes each settings line a part, so each line must survive
        // unchanged and in order.
        start(settings, settings.split("\n"));
        assertEquals(List.of("minecraft:zombie", "minecraft:cow 5"), Config.MOB_BLOCKED.get());
        assertEquals(100, Config.ALL_MOBS_LIMIT.get());
        assertEquals(List.of("minecraft:stick D", "minecraft:dirt P R"), Config.ITEM_BLOCKED.get());
        assertEquals(List.of("minecraft:logs Q"), Config.TAG_BLOCKED.get());
        assertFalse(Config.SHOW_BLOCKED_MESSAGES.get());
    }

    @Test
    void mistakesAreCorrectedAndWrittenBack() throws Exception {
        // The non-string 5 resets the whole `Mob_Blocked` list, -5 falls back to -1 and "yes"
        // falls back to true. The missing `Tag_Blocked` is added after the existing entries.
        start("""
                Mob_Blocked = ["minecraft:zombie", 5]
                allsm = -5
                Item_Blocked = ["minecraft:stick D"]
                Show_Blocked_Messages = "yes"
                """, "Mob_Blocked = [\"\"]", "allsm = -1", "Item_Blocked = [\"minecraft:stick D\"]",
                "Show_Blocked_Messages = true", "Tag_Blocked = [\"\"]");
        assertEquals(-1, Config.ALL_MOBS_LIMIT.get());
        assertEquals(List.of(""), Config.TAG_BLOCKED.get());
    }
}
