/*
 * Registers eleven creative tabs in class_7923.field_44687. Ten share one pattern: a translated
 * title, an icon block looked up by a fixed "_black" id, and an entry list built from one
 * ModBlocks key list. For each key, that list adds the block of every color in
 * ModBlocks.COLOR_NAMES under the id key + "_" + color. The last tab lists the three converter
 * items from ModItems. The icon and entry lambdas do their lookups only when called, not while
 * register() runs.
 */
package com.talrilor.hiraganablock;

import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroup;
import net.minecraft.class_1799;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

/**
 * クリエイティブモードのアイテムグループ（タブ）定義
 */
public class ModItemGroups {
    public static void register() {
        // The icon id is written out rather than taken from ModBlocks.SEION, so it keeps pointing
        // at a_black whatever that list holds.
        class_2378.method_10230(class_7923.field_44687,
            class_2960.method_60655(HiraganaBlockMod.MOD_ID, "seion"),
            FabricItemGroup.builder()
                .method_47321(class_2561.method_43471("itemGroup.hiraganablock.seion"))
                .method_47320(() -> new class_1799(class_7923.field_41175.method_10223(
                    class_2960.method_60655(HiraganaBlockMod.MOD_ID, "a_black"))))
                .method_47317((ctx, entries) -> {
                    // Colors of one key stay adjacent: key k yields k_<first color>, k_<second
                    // color> and so on before the next key starts.
                    for (String romaji : ModBlocks.SEION) {
                        for (String color : ModBlocks.COLOR_NAMES) {
                            // Every key is paired with every color, so n keys and c colors give n
                            // × c entries; for example, 10 keys and 3 colors give 30.
                            entries.method_45421(class_7923.field_41175.method_10223(
                                class_2960.method_60655(HiraganaBlockMod.MOD_ID, romaji + "_" + color)));
                        }
                    }
                })
                .method_47324());

        // Each tab has its own id under MOD_ID and a title key of the form
        // itemGroup.hiraganablock.<tab id>, here dakuten.
        class_2378.method_10230(class_7923.field_44687,
            class_2960.method_60655(HiraganaBlockMod.MOD_ID, "dakuten"),
            FabricItemGroup.builder()
                .method_47321(class_2561.method_43471("itemGroup.hiraganablock.dakuten"))
                .method_47320(() -> new class_1799(class_7923.field_41175.method_10223(
                    class_2960.method_60655(HiraganaBlockMod.MOD_ID, "ga_black"))))
                .method_47317((ctx, entries) -> {
                    // A key such as "ga" adds ga_<color> once for each entry of
                    // ModBlocks.COLOR_NAMES, in that list's order.
                    for (String romaji : ModBlocks.DAKUTEN) {
                        for (String color : ModBlocks.COLOR_NAMES) {
                            entries.method_45421(class_7923.field_41175.method_10223(
                                class_2960.method_60655(HiraganaBlockMod.MOD_ID, romaji + "_" + color)));
                        }
                    }
                })
                .method_47324());

        // The icon lambda builds a new class_1799 from the looked-up block each time it is called.
        class_2378.method_10230(class_7923.field_44687,
            class_2960.method_60655(HiraganaBlockMod.MOD_ID, "handakuten"),
            FabricItemGroup.builder()
                .method_47321(class_2561.method_43471("itemGroup.hiraganablock.handakuten"))
                .method_47320(() -> new class_1799(class_7923.field_41175.method_10223(
                    class_2960.method_60655(HiraganaBlockMod.MOD_ID, "pa_black"))))
                .method_47317((ctx, entries) -> {
                    // Same nested loop; only the source list, ModBlocks.HANDAKUTEN, differs from
                    // the tabs above.
                    for (String romaji : ModBlocks.HANDAKUTEN) {
                        for (String color : ModBlocks.COLOR_NAMES) {
                            entries.method_45421(class_7923.field_41175.method_10223(
                                class_2960.method_60655(HiraganaBlockMod.MOD_ID, romaji + "_" + color)));
                        }
                    }
                })
                .method_47324());

        // No prefix is added in these loops, so any k_ must already be part of each key, as in the
        // icon id k_a_black.
        class_2378.method_10230(class_7923.field_44687,
            class_2960.method_60655(HiraganaBlockMod.MOD_ID, "katakana_seion"),
            FabricItemGroup.builder()
                .method_47321(class_2561.method_43471("itemGroup.hiraganablock.katakana_seion"))
                .method_47320(() -> new class_1799(class_7923.field_41175.method_10223(
                    class_2960.method_60655(HiraganaBlockMod.MOD_ID, "k_a_black"))))
                .method_47317((ctx, entries) -> {
                    // Example: a key "k_a" becomes k_a_black, k_a_blue and so on, depending on
                    // ModBlocks.COLOR_NAMES.
                    for (String romaji : ModBlocks.KATAKANA_SEION) {
                        for (String color : ModBlocks.COLOR_NAMES) {
                            entries.method_45421(class_7923.field_41175.method_10223(
                                class_2960.method_60655(HiraganaBlockMod.MOD_ID, romaji + "_" + color)));
                        }
                    }
                })
                .method_47324());

        // Katakana voiced tab, titled by itemGroup.hiraganablock.katakana_dakuten with k_ga_black
        // as its icon.
        class_2378.method_10230(class_7923.field_44687,
            class_2960.method_60655(HiraganaBlockMod.MOD_ID, "katakana_dakuten"),
            FabricItemGroup.builder()
                .method_47321(class_2561.method_43471("itemGroup.hiraganablock.katakana_dakuten"))
                .method_47320(() -> new class_1799(class_7923.field_41175.method_10223(
                    class_2960.method_60655(HiraganaBlockMod.MOD_ID, "k_ga_black"))))
                .method_47317((ctx, entries) -> {
                    for (String romaji : ModBlocks.KATAKANA_DAKUTEN) {
                        for (String color : ModBlocks.COLOR_NAMES) {
                            entries.method_45421(class_7923.field_41175.method_10223(
                                class_2960.method_60655(HiraganaBlockMod.MOD_ID, romaji + "_" + color)));
                        }
                    }
                })
                .method_47324());

        // Same pattern with k_pa_black as the icon and ModBlocks.KATAKANA_HANDAKUTEN as the key
        // list.
        class_2378.method_10230(class_7923.field_44687,
            class_2960.method_60655(HiraganaBlockMod.MOD_ID, "katakana_handakuten"),
            FabricItemGroup.builder()
                .method_47321(class_2561.method_43471("itemGroup.hiraganablock.katakana_handakuten"))
                .method_47320(() -> new class_1799(class_7923.field_41175.method_10223(
                    class_2960.method_60655(HiraganaBlockMod.MOD_ID, "k_pa_black"))))
                .method_47317((ctx, entries) -> {
                    for (String romaji : ModBlocks.KATAKANA_HANDAKUTEN) {
                        for (String color : ModBlocks.COLOR_NAMES) {
                            entries.method_45421(class_7923.field_41175.method_10223(
                                class_2960.method_60655(HiraganaBlockMod.MOD_ID, romaji + "_" + color)));
                        }
                    }
                })
                .method_47324());

        // Symbol keys follow the same key + "_" + color scheme; the icon id s_maru_black shows an
        // s_ prefix carried inside the key.
        class_2378.method_10230(class_7923.field_44687,
            class_2960.method_60655(HiraganaBlockMod.MOD_ID, "symbols_jp"),
            FabricItemGroup.builder()
                .method_47321(class_2561.method_43471("itemGroup.hiraganablock.symbols_jp"))
                .method_47320(() -> new class_1799(class_7923.field_41175.method_10223(
                    class_2960.method_60655(HiraganaBlockMod.MOD_ID, "s_maru_black"))))
                .method_47317((ctx, entries) -> {
                    for (String romaji : ModBlocks.SYMBOLS_JP) {
                        for (String color : ModBlocks.COLOR_NAMES) {
                            entries.method_45421(class_7923.field_41175.method_10223(
                                class_2960.method_60655(HiraganaBlockMod.MOD_ID, romaji + "_" + color)));
                        }
                    }
                })
                .method_47324());

        // ASCII symbol tab, separate from symbols_jp, with s_hash_black as its icon.
        class_2378.method_10230(class_7923.field_44687,
            class_2960.method_60655(HiraganaBlockMod.MOD_ID, "symbols_ascii"),
            FabricItemGroup.builder()
                .method_47321(class_2561.method_43471("itemGroup.hiraganablock.symbols_ascii"))
                .method_47320(() -> new class_1799(class_7923.field_41175.method_10223(
                    class_2960.method_60655(HiraganaBlockMod.MOD_ID, "s_hash_black"))))
                .method_47317((ctx, entries) -> {
                    for (String romaji : ModBlocks.SYMBOLS_ASCII) {
                        for (String color : ModBlocks.COLOR_NAMES) {
                            entries.method_45421(class_7923.field_41175.method_10223(
                                class_2960.method_60655(HiraganaBlockMod.MOD_ID, romaji + "_" + color)));
                        }
                    }
                })
                .method_47324());

        // Digit tab; its icon id s_zen_0_black likewise keeps the whole key before the color
        // suffix.
        class_2378.method_10230(class_7923.field_44687,
            class_2960.method_60655(HiraganaBlockMod.MOD_ID, "suji"),
            FabricItemGroup.builder()
                .method_47321(class_2561.method_43471("itemGroup.hiraganablock.suji"))
                .method_47320(() -> new class_1799(class_7923.field_41175.method_10223(
                    class_2960.method_60655(HiraganaBlockMod.MOD_ID, "s_zen_0_black"))))
                .method_47317((ctx, entries) -> {
                    for (String romaji : ModBlocks.SUJI) {
                        for (String color : ModBlocks.COLOR_NAMES) {
                            entries.method_45421(class_7923.field_41175.method_10223(
                                class_2960.method_60655(HiraganaBlockMod.MOD_ID, romaji + "_" + color)));
                        }
                    }
                })
                .method_47324());

        // Small-kana tab, using xtu_black as its icon and ModBlocks.KOGAKI as its key list.
        class_2378.method_10230(class_7923.field_44687,
            class_2960.method_60655(HiraganaBlockMod.MOD_ID, "kogaki"),
            FabricItemGroup.builder()
                .method_47321(class_2561.method_43471("itemGroup.hiraganablock.kogaki"))
                .method_47320(() -> new class_1799(class_7923.field_41175.method_10223(
                    class_2960.method_60655(HiraganaBlockMod.MOD_ID, "xtu_black"))))
                .method_47317((ctx, entries) -> {
                    for (String romaji : ModBlocks.KOGAKI) {
                        for (String color : ModBlocks.COLOR_NAMES) {
                            entries.method_45421(class_7923.field_41175.method_10223(
                                class_2960.method_60655(HiraganaBlockMod.MOD_ID, romaji + "_" + color)));
                        }
                    }
                })
                .method_47324());

        // This tab reads the ModItems converter fields inside its lambdas, so it sees whatever
        // ModItems.register has assigned by the time they are called; before that the fields are
        // null.
        class_2378.method_10230(class_7923.field_44687,
            class_2960.method_60655(HiraganaBlockMod.MOD_ID, "converters"),
            FabricItemGroup.builder()
                .method_47321(class_2561.method_43471("itemGroup.hiraganablock.converters"))
                .method_47320(() -> new class_1799(ModItems.BLACK_CONVERTER))
                .method_47317((ctx, entries) -> {
                    // A fixed three-entry list in black, blue, red order that does not follow
                    // ModBlocks.COLOR_NAMES.
                    entries.method_45421(ModItems.BLACK_CONVERTER);
                    entries.method_45421(ModItems.BLUE_CONVERTER);
                    entries.method_45421(ModItems.RED_CONVERTER);
                })
                .method_47324());
    }
}
