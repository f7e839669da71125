/*
 * Checks the mod after StandInGame has loaded it. It checks that every key and color has a block
 * that a stack resolves to its item, and that the hb command gives blocks by character and color
 * word. It also checks that converters recolor only when they should, and that tabs list their
 * entries and icons and have translated titles. All tests share one game, its players and its
 * static registries, so what one test registers or hands out stays for later tests.
 */
package com.talrilor.hiraganablock;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import net.minecraft.class_1269;
import net.minecraft.class_1747;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1838;
import net.minecraft.class_1937;
import net.minecraft.class_2168;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_4970;
import net.minecraft.class_7923;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Nested;
import org.junit.jupiter.api.Test;

import standin.StandInGame;

/** The mod as the stand-in game loads it from fabric.mod.json, once, with its commands in the game's dispatcher. */
class HiraganaBlockModTest {
    private static StandInGame game;

    @BeforeAll
    static void start() throws Exception {
        game = new StandInGame();
    }

    /**
     * Every block, item and tab of the mod is looked up under the mod's namespace with this id.
     */
    private static class_2960 id(String path) {
        return class_2960.method_60655(HiraganaBlockMod.MOD_ID, path);
    }

    @Test
    void everyCharacterInEveryColorHasABlockAndItsItem() {
        for (String romaji : ModBlocks.ROMAJI) {
            for (String color : ModBlocks.COLOR_NAMES) {
                class_2248 block = class_7923.field_41175.method_10223(id(romaji + "_" + color));
                class_1792 item = class_7923.field_41178.method_10223(id(romaji + "_" + color));
                // A lookup of an unregistered id gives the registry's fallback entry instead of
                // null. Comparing the reverse lookup with the id is what catches a missing block.
                assertEquals(id(romaji + "_" + color), class_7923.field_41175.method_10221(block));
                assertInstanceOf(class_1747.class, item);
                // Holds only where the item was built as this block's item, since a stack made
                // from a block takes the block's item.
                assertSame(item, new class_1799(block).method_7909());
            }
        }
    }

    @Nested
    class GiveCommand {
        /**
         * JUnit makes a new instance for each test, so this list starts empty every time.
         */
        private final List<String> feedback = new ArrayList<>();

        @BeforeEach
        void emptyInventories() {
            // Inventories live in the shared game and would otherwise keep blocks from earlier
            // tests.
            game.players.forEach(player -> player.inventory().clear());
        }

        /**
         * Runs hb at the given permission level, as a source that sees every player and adds each
         * feedback text to the list. It returns the command's result.
         */
        private int hb(int level, String arguments) throws CommandSyntaxException {
            return game.dispatcher.execute("hb " + arguments,
                new class_2168(level, game.players, text -> feedback.add(text.content())));
        }

        private String holds(int player) {
            return game.players.get(player).inventory().toString();
        }

        @Test
        void givesEachTargetTheBlocksInTheNamedColor() throws CommandSyntaxException {
            // Two characters for each of two players gives 4. The single feedback line counts
            // blocks over all targets.
            assertEquals(4, hb(4, "@a あア red"));
            assertEquals("[hiraganablock:a_red, hiraganablock:k_a_red]", holds(0));
            assertEquals("[hiraganablock:a_red, hiraganablock:k_a_red]", holds(1));
            assertEquals(List.of("文字ブロックを4個渡しました"), feedback);
        }

        @Test
        void colorWordNeedsASpaceAndDefaultsToBlackWhileUnmappedCharactersAreSkipped() throws CommandSyntaxException {
            // あいred has no space before red, so red is read as three characters. r, e and d have
            // no block and are skipped, the color stays black, and only Alex, player 1, gets the 2
            // blocks.
            assertEquals(2, hb(4, "Alex あいred"));
            assertEquals("[hiraganablock:a_black, hiraganablock:i_black]", holds(1));
            assertEquals("[]", holds(0));
            assertEquals(List.of("文字ブロックを2個渡しました（非対応文字3個はスキップしました）"), feedback);
        }

        @Test
        void longVowelMarkIsTheKatakanaOne() throws CommandSyntaxException {
            // ー gives the katakana key k_nobashi, not the hiragana list's nobashi.
            hb(4, "Steve ー blue");
            assertEquals("[hiraganablock:k_nobashi_blue]", holds(0));
        }

        @Test
        void everyKanaHasItsBlock() throws CommandSyntaxException {
            String kana = "あいうえおかきくけこさしすせそたちつてとなにぬねのはひふへほまみむめもやゆよらりるれろわをんー"
                + "がぎぐげござじずぜぞだぢづでどばびぶべぼぱぴぷぺぽぁぃぅぇぉっゃゅょ"
                + "アイウエオカキクケコサシスセソタチツテトナニヌネノハヒフヘホマミムメモヤユヨラリルレロワヲン"
                + "ガギグゲゴザジズゼゾダヂヅデドバビブベボパピプペポァィゥェォッャュョ";
            // Each of these characters is a single char, so the string length is the block count.
            // Since nothing is skipped, the feedback carries no skipped count.
            assertEquals(kana.length(), hb(4, "Steve " + kana));
            assertEquals(List.of("文字ブロックを" + kana.length() + "個渡しました"), feedback);
        }

        @Test
        void needsPermissionLevelTwoAndAKnownPlayer() {
            // Level 1 is too low. At level 2 the command runs and fails only on the unknown name
            // Bob.
            assertThrows(CommandSyntaxException.class, () -> hb(1, "@a あ"));
            assertEquals("No player was found", assertThrows(CommandSyntaxException.class, () -> hb(2, "Bob あ")).getMessage());
            assertEquals("[]", holds(0));
        }
    }

    @Nested
    class Converters {
        private final class_2338 pos = new class_2338(1, 2, 3);

        private class_1269 useBlueConverter(class_1937 world) {
            return class_7923.field_41178.method_10223(id("blue_converter")).method_7884(new class_1838(world, pos));
        }

        private String blockAt(class_1937 world) {
            // Gives the id of the block at pos. A position that was never set reads as
            // minecraft:air.
            return class_7923.field_41175.method_10221(world.method_8320(pos).method_26204()).toString();
        }

        private class_1937 worldWith(boolean client, class_2248 block) {
            class_1937 world = new class_1937(client);
            world.method_8652(pos, block.method_9564(), 3);
            return world;
        }

        private class_1937 worldWith(boolean client, String block) {
            return worldWith(client, class_7923.field_41175.method_10223(id(block)));
        }

        @Test
        void recolorsTheBlockAndKeepsItsCharacter() {
            // xtu_black turns into xtu_blue: the color part changes and the key, here a
            // small-character key, stays.
            class_1937 world = worldWith(false, "xtu_black");
            assertEquals(class_1269.field_5812, useBlueConverter(world));
            assertEquals("hiraganablock:xtu_blue", blockAt(world));
        }

        @Test
        void passesOnABlockOfThatColorOrOfAnotherNamespace() {
            class_1937 world = worldWith(false, "ka_blue");
            // A block that is already blue passes. So does othermod:ka_black, even though its path
            // names a black key.
            assertEquals(class_1269.field_5811, useBlueConverter(world));
            assertEquals("hiraganablock:ka_blue", blockAt(world));
            // This registration stays in the shared block registry for every later test.
            class_1937 otherMod = worldWith(false, class_2378.method_10230(class_7923.field_41175,
                class_2960.method_60655("othermod", "ka_black"), new class_2248(class_4970.class_2251.method_9637())));
            assertEquals(class_1269.field_5811, useBlueConverter(otherMod));
            assertEquals("othermod:ka_black", blockAt(otherMod));
        }

        @Test
        void changesNothingOnTheClientSide() {
            class_1937 world = worldWith(true, "ka_black");
            // On the client the use reports success but leaves the block as it was.
            assertEquals(class_1269.field_5812, useBlueConverter(world));
            assertEquals("hiraganablock:ka_black", blockAt(world));
        }
    }

    @Nested
    class Tabs {
        private List<String> entries(String tab) {
            return class_7923.field_44687.method_10223(id(tab)).entries().stream().map(Object::toString).toList();
        }

        @Test
        void characterTabsListEachCharacterInEveryColorWithTheFirstInBlackAsIcon() {
            Map<String, String[]> tabs = Map.of("seion", ModBlocks.SEION, "dakuten", ModBlocks.DAKUTEN,
                "handakuten", ModBlocks.HANDAKUTEN, "katakana_seion", ModBlocks.KATAKANA_SEION,
                "katakana_dakuten", ModBlocks.KATAKANA_DAKUTEN, "katakana_handakuten", ModBlocks.KATAKANA_HANDAKUTEN,
                "symbols_jp", ModBlocks.SYMBOLS_JP, "symbols_ascii", ModBlocks.SYMBOLS_ASCII,
                "suji", ModBlocks.SUJI, "kogaki", ModBlocks.KOGAKI);
            tabs.forEach((tab, characters) -> {
                // Each key in list order, then each color: seion starts a_black, a_blue, a_red,
                // i_black.
                List<String> expected = Arrays.stream(characters)
                    .flatMap(romaji -> Arrays.stream(ModBlocks.COLOR_NAMES).map(color -> id(romaji + "_" + color).toString()))
                    .toList();
                assertEquals(expected, entries(tab), tab);
                // The icon is the first key in black, e.g. hiraganablock:a_black for seion.
                assertEquals(id(characters[0] + "_black").toString(),
                    class_7923.field_44687.method_10223(id(tab)).icon().get().toString(), tab);
            });
        }

        @Test
        void convertersTabListsTheThreeConverters() {
            assertEquals(List.of("hiraganablock:black_converter", "hiraganablock:blue_converter",
                "hiraganablock:red_converter"), entries("converters"));
        }

        @Test
        void everyTabTitleIsTranslated() throws Exception {
            JsonObject lang;
            // If en_us.json is not on the classpath, the stream is null and the reader's
            // constructor throws NullPointerException.
            try (InputStreamReader reader = new InputStreamReader(getClass().getResourceAsStream(
                    "/assets/hiraganablock/lang/en_us.json"), StandardCharsets.UTF_8)) {
                lang = JsonParser.parseReader(reader).getAsJsonObject();
            }
            int tabs = 0;
            // Each tab's display name content is used as a key that the language file must have.
            for (class_1761 group : class_7923.field_44687) {
                assertTrue(lang.has(group.displayName().content()), group.displayName().content());
                tabs++;
            }
            // Ten character tabs plus the converters tab.
            assertEquals(11, tabs);
        }
    }
}
