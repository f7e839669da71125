/*
 * Replaces a used block of this mod with the block that has the same character part but this
 * item's color. It strips a known color suffix from the block's registry path, appends
 * targetColor, and looks the new path up in the same registry. A foreign namespace, a path without
 * a known color, a block already in the target color, or an unregistered target each return
 * class_1269.field_5811 and leave the world untouched.
 */
package com.talrilor.hiraganablock;

import net.minecraft.class_1269;
import net.minecraft.class_1792;
import net.minecraft.class_1838;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

/**
 * 色変換アイテム
 * 右クリックしたブロックの文字はそのままで色だけを置き換える。
 * 例: a_blue を右クリック → 黒なら a_black、赤なら a_red に変わる。
 */
public class ColorConverterItem extends class_1792 {
    private final String targetColor;

    public ColorConverterItem(String targetColor, class_1792.class_1793 settings) {
        super(settings);
        this.targetColor = targetColor;
    }

    @Override
    public class_1269 method_7884(class_1838 context) {
        class_1937 world = context.method_8045();
        class_2338 pos = context.method_8037();
        class_2680 state = world.method_8320(pos);
        class_2248 block = state.method_26204();

        // 自modのブロックのみ対象とし、pathから色を取り除いて変換先のpathを作る
        class_2960 id = class_7923.field_41175.method_10221(block);
        if (!HiraganaBlockMod.MOD_ID.equals(id.method_12836())) {
            return class_1269.field_5811;
        }

        String path = id.method_12832();
        String romaji = extractRomaji(path);
        if (romaji == null) {
            return class_1269.field_5811;
        }

        // Example: path "ka_blue" with targetColor "red" gives romaji "ka" and targetPath
        // "ka_red".
        String targetPath = romaji + "_" + targetColor;
        if (path.equals(targetPath)) {
            return class_1269.field_5811;
        }

        class_2248 targetBlock = class_7923.field_41175.method_10223(class_2960.method_60655(HiraganaBlockMod.MOD_ID, targetPath));
        // An unregistered targetPath is caught by comparing the lookup result with
        // class_2246.field_10124.
        if (targetBlock == class_2246.field_10124) {
            return class_1269.field_5811;
        }

        // サーバー側のみ状態を変更（フラグ3: 周囲への通知とクライアントへの送信）
        if (!world.method_8608()) {
            world.method_8652(pos, targetBlock.method_9564(), 3);
        }
        // Reached on both sides once the target exists, although only the server side changed the
        // block.
        return class_1269.field_5812;
    }

    /**
     * "a_blue" のようなpathから、末尾の既知色キーワードを除いたローマ字部分を取り出す。
     * 例: "xtu_black" → "xtu"
     */
    private String extractRomaji(String blockPath) {
        // The first matching color wins, so "k_a_red" yields "k_a"; if no color matches, the
        // result is null.
        for (String color : ModBlocks.COLOR_NAMES) {
            String suffix = "_" + color;
            if (blockPath.endsWith(suffix)) {
                return blockPath.substring(0, blockPath.length() - suffix.length());
            }
        }
        return null;
    }
}
