/*
 * Declares the mod's config schema in one static initializer. A single builder defines five values
 * in a fixed order: the mob list, the global mob limit, the item list, the tag list and the
 * message toggle. build() then seals them into SPEC. Each public field is a handle whose get()
 * returns the current value only after the config built from SPEC has been loaded. Parsing the
 * list entries and enforcing them is left to the code that reads these handles.
 */
package com.example.examplemod;

import java.util.Arrays;
import java.util.List;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.common.Mod;

/**
 * Registers the class as a subscriber on the mod event bus for mod id "universalblocking".
 */
@Mod.EventBusSubscriber(modid = "universalblocking", bus = Mod.EventBusSubscriber.Bus.MOD)
public class Config {
    /**
     * Assigned last in the static block, after every value is defined, so it covers all five
     * entries.
     */
    public static final ForgeConfigSpec SPEC;

    /**
     * Raw strings in the form 'mob_id' or 'mob_id limit'; the split into id and count happens
     * wherever the list is read.
     */
    public static final ForgeConfigSpec.ConfigValue<List<? extends String>> MOB_BLOCKED;
    /**
     * Clamped by the spec to the range -1 to Integer.MAX_VALUE, where -1 is the documented
     * "disabled" setting.
     */
    public static final ForgeConfigSpec.IntValue ALL_MOBS_LIMIT;
    /**
     * Each entry pairs an item id with space-separated flag letters, for example
     * 'minecraft:cobblestone D R:minecraft:iron_block', which yields flag D plus a replace token
     * carrying a block id.
     */
    public static final ForgeConfigSpec.ConfigValue<List<? extends String>> ITEM_BLOCKED;
    /**
     * Same entry format and flag set as ITEM_BLOCKED, keyed by tag id instead of item id.
     */
    public static final ForgeConfigSpec.ConfigValue<List<? extends String>> TAG_BLOCKED;
    public static final ForgeConfigSpec.BooleanValue SHOW_BLOCKED_MESSAGES;


    static {
        // Local builder; all define calls below must run on it before build(), or their values are
        // absent from SPEC.
        ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();

        BUILDER.comment("Blocked Mobs and Limits");
        // The validator only checks that each element is a String, so any malformed entry still
        // passes validation. The default is a one-element list rather than an empty one.
        MOB_BLOCKED = BUILDER
                .comment(
                        "List of mobs to block or limit spawning.",
                        "Format: 'mob_id' or 'mob_id limit', e.g., 'minecraft:cow 5' limits cows to 5 per chunk.",
                        "Leave empty to disable mob blocking."
                )
                .defineList("Mob_Blocked", Arrays.asList(""), entry -> entry instanceof String);

        // Default and minimum are both -1, so a fresh config has the global limit switched off. A
        // stored value such as -5 falls outside the range and fails the spec's validation.
        ALL_MOBS_LIMIT = BUILDER
                .comment(
                        "Global limit for all mobs in the world.",
                        "Set to -1 to disable the global limit, otherwise specify a number (e.g., 100)."
                )
                .defineInRange("allsm", -1, -1, Integer.MAX_VALUE);

        BUILDER.comment("Blocked Items and Blocks");
        // Like the mob list, entries are validated only as strings, so a mistyped flag letter is
        // not caught here.
        ITEM_BLOCKED = BUILDER
                .comment(
                        "List of items/blocks to block with specific behaviors.",
                        "Format: 'item_id flags', where flags define the blocking behavior.",
                        "Flags:",
                        "  D - Damage: Prevents attacking with the item.",
                        "  U - Use: Prevents right-click use of the item.",
                        "  I - Interface: Prevents interacting with the block (e.g., opening chests).",
                        "  P - Placement: Prevents placing the block.",
                        "  B - Break: Prevents breaking blocks with the item.",
                        "  A - Armor: Prevents wearing the item as armor.",
                        "  T - Tick: (Unused in this version, reserved for future use).",
                        "  Z - Zap: Removes the item from inventory, containers, and the ground.",
                        "  H - Handcraft: Prevents crafting the item.",
                        "  Q - Quiet: Excludes the item from all blockings (unblocks it).",
                        "  R - Replace: Replaces the block with air or a specified block.",
                        "Separate flags and R with a space. For R, use 'R' for air or 'R:<block>' for replacement.",
                        "Examples:",
                        "  'minecraft:stick D' - Cannot attack with a stick.",
                        "  'minecraft:fishing_rod U' - Cannot use fishing rod with right-click.",
                        "  'minecraft:chest I' - Cannot open chests.",
                        "  'minecraft:grass_block P' - Cannot place grass blocks.",
                        "  'minecraft:iron_axe B' - Cannot break blocks with an iron axe.",
                        "  'minecraft:iron_chestplate A' - Cannot wear an iron chestplate.",
                        "  'minecraft:crafting_table H' - Cannot craft a crafting table.",
                        "  'minecraft:diamond Z' - Diamonds are removed from inventory/containers.",
                        "  'minecraft:stone Q' - Stone is excluded from all blockings.",
                        "  'minecraft:sand R' - Sand is replaced with air.",
                        "  'minecraft:dirt R:minecraft:gold_block' - Dirt is replaced with a gold block.",
                        "  'minecraft:cobblestone D R:minecraft:iron_block' - Cannot attack with cobblestone, replaced with iron block.",
                        "Leave empty to disable item blocking."
                )
                .defineList("Item_Blocked", Arrays.asList(""), entry -> entry instanceof String);

        BUILDER.comment("Blocked Tags");
        // Uses the same string-only validator and one-element default as the item list.
        TAG_BLOCKED = BUILDER
                .comment(
                        "List of tags to block with specific behaviors.",
                        "Format: 'tag_id flags', where flags define the blocking behavior.",
                        "Uses the same flags as Item_Blocked: D, U, I, P, B, A, T, Z, H, Q, R.",
                        "Separate flags and R with a space. For R, use 'R' for air or 'R:<block>' for replacement.",
                        "Examples:",
                        "  'minecraft:swords D' - Cannot attack with any swords.",
                        "  'minecraft:piglin_loved U' - Cannot use items loved by piglins (e.g., gold ingots).",
                        "  'minecraft:chests I' - Cannot interact with any chests.",
                        "  'minecraft:planks P' - Cannot place any planks.",
                        "  'minecraft:pickaxes B' - Cannot break blocks with any pickaxes.",
                        "  'minecraft:helmets A' - Cannot wear any helmets.",
                        "  'minecraft:anvil H' - Cannot craft any anvils.",
                        "  'minecraft:wool Z' - Removes all wool blocks/items.",
                        "  'minecraft:logs Q' - Logs are excluded from all blockings.",
                        "  'minecraft:banners R' - All banners are replaced with air.",
                        "  'minecraft:flowers R:minecraft:dirt' - All flowers are replaced with dirt.",
                        "  'minecraft:axes D R:minecraft:gold_block' - Cannot attack with axes, replaced with gold blocks.",
                        "Leave empty to disable tag blocking."
                )
                .defineList("Tag_Blocked", Arrays.asList(""), entry -> entry instanceof String);

        BUILDER.comment("Messages");
        // Plain boolean defaulting to true, so messages are shown unless the config sets false.
        SHOW_BLOCKED_MESSAGES = BUILDER
                .comment(
                        "Show messages when an item or block is blocked.",
                        "Set to true to enable messages, false to disable them."
                )
                .define("Show_Blocked_Messages", true);

        // Freezes the schema; this must stay the final step, because defines made after build()
        // would not belong to SPEC.
        SPEC = BUILDER.build();
    }
}
