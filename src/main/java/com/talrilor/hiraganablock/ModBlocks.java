/*
 * Collects the character keys in fixed lists and makes each katakana list from its hiragana list
 * by prefixing k_. It joins every list, in one fixed order, into ROMAJI and registers one block
 * for each key in each color. Block ids come only from ROMAJI and COLOR_NAMES, so a key added to a
 * list that the join leaves out gets no block. With 181 keys and 3 colors, register adds 543
 * blocks.
 */
package com.talrilor.hiraganablock;

import java.util.Arrays;
import java.util.stream.Stream;

import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_4970;
import net.minecraft.class_7923;

/**
 * 文字ブロックの登録
 * 各文字（ローマ字キー）と色の組み合わせごとにブロックを登録する。
 * 各リストの先頭は、そのタブのアイコンになる文字。
 */
public class ModBlocks {
    /**
     * Colors for each key, in registration order: the key a gives a_black, then a_blue, then
     * a_red. Adding a color adds a block for every key.
     */
    public static final String[] COLOR_NAMES = { "black", "blue", "red" };

    // ───── ひらがな ─────
    public static final String[] SEION = {
        "a", "i", "u", "e", "o", "ka", "ki", "ku", "ke", "ko", "sa", "si", "su", "se", "so",
        "ta", "ti", "tu", "te", "to", "na", "ni", "nu", "ne", "no", "ha", "hi", "fu", "he", "ho",
        "ma", "mi", "mu", "me", "mo", "ya", "yu", "yo", "ra", "ri", "ru", "re", "ro",
        "wa", "wo", "nn", "nobashi" };
    public static final String[] DAKUTEN = {
        "ga", "gi", "gu", "ge", "go", "za", "zi", "zu", "ze", "zo",
        "da", "di", "du", "de", "do", "ba", "bi", "bu", "be", "bo" };
    public static final String[] HANDAKUTEN = { "pa", "pi", "pu", "pe", "po" };

    // ───── カタカナ（k_キー） ─────
    public static final String[] KATAKANA_SEION = katakana(SEION);
    /**
     * Static fields initialize in source order, so each katakana array must stay below the
     * hiragana array it copies. ROMAJI, below them all, likewise reads every list when the class
     * loads.
     */
    public static final String[] KATAKANA_DAKUTEN = katakana(DAKUTEN);
    public static final String[] KATAKANA_HANDAKUTEN = katakana(HANDAKUTEN);

    // 小書き文字（ひらがな・カタカナ）
    public static final String[] KOGAKI = {
        "xtu", "xa", "xi", "xu", "xe", "xo", "xya", "xyu", "xyo",
        "k_xtu", "k_xa", "k_xi", "k_xu", "k_xe", "k_xo", "k_xya", "k_xyu", "k_xyo" };

    // ───── 記号・数字（s_キー） ─────
    // 。、・「」
    public static final String[] SYMBOLS_JP = { "s_maru", "s_ten", "s_naka", "s_kagi_open", "s_kagi_close" };
    // # ! ? @
    public static final String[] SYMBOLS_ASCII = { "s_hash", "s_exclamation", "s_question", "s_at" };
    // ０～９
    public static final String[] SUJI = {
        "s_zen_0", "s_zen_1", "s_zen_2", "s_zen_3", "s_zen_4", "s_zen_5", "s_zen_6", "s_zen_7", "s_zen_8", "s_zen_9" };

    // すべての文字キー（各色のブロックとアイテムがこれから作られる）
    public static final String[] ROMAJI = Stream.of(SEION, DAKUTEN, HANDAKUTEN,
            KATAKANA_SEION, KATAKANA_DAKUTEN, KATAKANA_HANDAKUTEN, SYMBOLS_JP, SYMBOLS_ASCII, SUJI, KOGAKI)
        .flatMap(Arrays::stream).toArray(String[]::new);

    /**
     * Returns a new array in the same order, e.g. ka becomes k_ka. The input array is left
     * unchanged.
     */
    private static String[] katakana(String[] hiragana) {
        return Arrays.stream(hiragana).map(romaji -> "k_" + romaji).toArray(String[]::new);
    }

    /**
     * Block ids are romaji_color, the same ids that ModItems gives the block items.
     */
    public static void register() {
        for (String romaji : ROMAJI) {
            for (String color : COLOR_NAMES) {
                // For example, the key k_a with red gives the id path k_a_red. Each block gets its
                // own fresh default settings.
                class_2378.method_10230(class_7923.field_41175,
                    class_2960.method_60655(HiraganaBlockMod.MOD_ID, romaji + "_" + color),
                    new class_2248(class_4970.class_2251.method_9637()));
            }
        }
    }
}
