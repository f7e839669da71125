/*
 * Implements /hb <targets> <text>. The text is split into an optional trailing color word and a
 * run of characters, and each character is mapped through KANA_ROMAJI to a key. The item
 * "<key>_<color>" is then offered to every target player. The three maps are filled once in the
 * static block. Characters missing from KANA_ROMAJI are counted as skipped, and the command
 * reports and returns how many items were accepted.
 */
package com.talrilor.hiraganablock;

import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2186;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_7923;

/**
 * 文字ブロック取得コマンド
 * /hb <対象> <文字列> で、
 * ひらがな・カタカナ・小書き文字・長音符のブロックを一文字ずつ対象プレイヤーに渡す。
 */
public class ModCommands {
    // ひらがな → ローマ字キー
    private static final Map<Character, String> HIRAGANA_ROMAJI = new HashMap<>();
    // カタカナ → k_キー
    private static final Map<Character, String> KATAKANA_ROMAJI = new HashMap<>();
    // 統合マップ（ひらがな・カタカナ・小書き文字・長音符すべてを網羅）
    private static final Map<Character, String> KANA_ROMAJI = new HashMap<>();

    // 末尾に付けることで使う色を指定するキーワード（省略時は黒）
    private static final String DEFAULT_COLOR = "black";
    /**
     * Checked in this order against the end of the text; with the leading space, no entry is a
     * suffix of another, so at most one can match.
     */
    private static final String[] COLOR_NAMES = { "black", "blue", "red" };

    static {
        // ───── ひらがな ─────
        put(HIRAGANA_ROMAJI,
            "あ","a", "い","i", "う","u", "え","e", "お","o",
            "か","ka", "き","ki", "く","ku", "け","ke", "こ","ko",
            "さ","sa", "し","si", "す","su", "せ","se", "そ","so",
            "た","ta", "ち","ti", "つ","tu", "て","te", "と","to",
            "な","na", "に","ni", "ぬ","nu", "ね","ne", "の","no",
            "は","ha", "ひ","hi", "ふ","fu", "へ","he", "ほ","ho",
            "ま","ma", "み","mi", "む","mu", "め","me", "も","mo",
            "や","ya", "ゆ","yu", "よ","yo",
            "ら","ra", "り","ri", "る","ru", "れ","re", "ろ","ro",
            "わ","wa", "を","wo", "ん","nn",
            "ー","nobashi",
            "が","ga", "ぎ","gi", "ぐ","gu", "げ","ge", "ご","go",
            "ざ","za", "じ","zi", "ず","zu", "ぜ","ze", "ぞ","zo",
            "だ","da", "ぢ","di", "づ","du", "で","de", "ど","do",
            "ば","ba", "び","bi", "ぶ","bu", "べ","be", "ぼ","bo",
            "ぱ","pa", "ぴ","pi", "ぷ","pu", "ぺ","pe", "ぽ","po",
            "ぁ","xa", "ぃ","xi", "ぅ","xu", "ぇ","xe", "ぉ","xo",
            "っ","xtu", "ゃ","xya", "ゅ","xyu", "ょ","xyo");

        // ───── カタカナ → k_キー ─────
        put(KATAKANA_ROMAJI,
            "ア","k_a", "イ","k_i", "ウ","k_u", "エ","k_e", "オ","k_o",
            "カ","k_ka", "キ","k_ki", "ク","k_ku", "ケ","k_ke", "コ","k_ko",
            "サ","k_sa", "シ","k_si", "ス","k_su", "セ","k_se", "ソ","k_so",
            "タ","k_ta", "チ","k_ti", "ツ","k_tu", "テ","k_te", "ト","k_to",
            "ナ","k_na", "ニ","k_ni", "ヌ","k_nu", "ネ","k_ne", "ノ","k_no",
            "ハ","k_ha", "ヒ","k_hi", "フ","k_fu", "ヘ","k_he", "ホ","k_ho",
            "マ","k_ma", "ミ","k_mi", "ム","k_mu", "メ","k_me", "モ","k_mo",
            "ヤ","k_ya", "ユ","k_yu", "ヨ","k_yo",
            "ラ","k_ra", "リ","k_ri", "ル","k_ru", "レ","k_re", "ロ","k_ro",
            "ワ","k_wa", "ヲ","k_wo", "ン","k_nn",
            "ー","k_nobashi",
            "ガ","k_ga", "ギ","k_gi", "グ","k_gu", "ゲ","k_ge", "ゴ","k_go",
            "ザ","k_za", "ジ","k_zi", "ズ","k_zu", "ゼ","k_ze", "ゾ","k_zo",
            "ダ","k_da", "ヂ","k_di", "ヅ","k_du", "デ","k_de", "ド","k_do",
            "バ","k_ba", "ビ","k_bi", "ブ","k_bu", "ベ","k_be", "ボ","k_bo",
            "パ","k_pa", "ピ","k_pi", "プ","k_pu", "ペ","k_pe", "ポ","k_po",
            "ァ","k_xa", "ィ","k_xi", "ゥ","k_xu", "ェ","k_xe", "ォ","k_xo",
            "ッ","k_xtu", "ャ","k_xya", "ュ","k_xyu", "ョ","k_xyo");

        // 長音符はカタカナ側のキーが優先される
        KANA_ROMAJI.putAll(HIRAGANA_ROMAJI);
        // Apart from ー, the hiragana and katakana keys never overlap, so this second putAll
        // changes no other entry.
        KANA_ROMAJI.putAll(KATAKANA_ROMAJI);
    }

    /**
     * Takes alternating key and value strings and uses only the first char of each key; a repeated
     * key keeps its last value, and an odd argument count makes pairs[i + 1] run past the end.
     */
    private static void put(Map<Character, String> map, String... pairs) {
        for (int i = 0; i < pairs.length; i += 2) {
            map.put(pairs[i].charAt(0), pairs[i + 1]);
        }
    }

    /**
     * Builds the node chain hb → targets → text; only sources for which method_9259(2) is true may
     * run it. greedyString makes text take the rest of the line, including spaces and any color
     * word.
     */
    public static void register() {
        CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) ->
            dispatcher.register(class_2170.method_9247("hb")
                .requires(source -> source.method_9259(2))
                .then(class_2170.method_9244("targets", class_2186.method_9308())
                    .then(class_2170.method_9244("text", StringArgumentType.greedyString())
                        .executes(ModCommands::giveKanaBlocks)))));
    }

    private static int giveKanaBlocks(CommandContext<class_2168> ctx)
            throws CommandSyntaxException {
        String raw = StringArgumentType.getString(ctx, "text");

        // 末尾に " black" " blue" " red" のいずれかがあれば色指定として取り出す
        String text = raw;
        String color = DEFAULT_COLOR;
        // Example: "あいう red" gives text "あいう" and color "red". "あいうred" has no space, so nothing
        // is stripped, color stays black, and r, e, d are later skipped.
        for (String candidate : COLOR_NAMES) {
            String suffix = " " + candidate;
            if (raw.endsWith(suffix)) {
                text = raw.substring(0, raw.length() - suffix.length());
                color = candidate;
                break;
            }
        }

        // Failures while resolving the selector propagate as the declared CommandSyntaxException.
        Collection<class_3222> targets =
            class_2186.method_9312(ctx, "targets");
        int given = 0;
        int skipped = 0;
        // Counters run per player and per character: two targets and "あx" give at most 2 given and
        // exactly 2 skipped.
        for (class_3222 player : targets) {
            for (int i = 0; i < text.length(); i++) {
                // Each UTF-16 unit is looked up alone; a space inside the text is skipped like any
                // other unknown character.
                String romaji = KANA_ROMAJI.get(text.charAt(i));
                if (romaji == null) {
                    skipped++;
                    continue;
                }
                // 指定された色のブロックアイテムを取得
                class_1792 item = class_7923.field_41178.method_10223(class_2960.method_60655(HiraganaBlockMod.MOD_ID, romaji + "_" + color));
                // Only a true return from method_7270 adds to given; the id offered is the key
                // plus the color, such as "k_a_red".
                if (player.method_7270(new class_1799(item))) {
                    given++;
                }
            }
        }

        // The message lambda needs effectively final copies of the counters.
        final int finalGiven = given;
        final int finalSkipped = skipped;
        // The skip note is appended only when at least one character was skipped.
        ctx.getSource().method_9226(() -> class_2561.method_43470("文字ブロックを" + finalGiven +
            "個渡しました" + (finalSkipped > 0 ? "（非対応文字" + finalSkipped + "個はスキップしました）" : "")), true);
        // The count of items given is the command result. It is 0 when every character was
        // skipped or no inventory had room.
        return given;
    }
}
