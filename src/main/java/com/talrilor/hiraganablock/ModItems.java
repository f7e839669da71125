/*
 * Registers one block item per character key and color, each under the same id as its block. It
 * then registers three color-converter items and keeps the registered instances in static fields
 * for the converter tab.
 */
package com.talrilor.hiraganablock;

import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

/**
 * 文字ブロックのアイテム登録
 * 各ブロックに対応するBlockItemを登録し、色変換アイテム（黒・青・赤）も登録する。
 */
public class ModItems {
    public static class_1792 BLACK_CONVERTER;
    public static class_1792 BLUE_CONVERTER;
    public static class_1792 RED_CONVERTER;

    /**
     * Returns what the registry call returns, which is the value the converter fields store.
     */
    private static class_1792 registerItem(String name, class_1792 item) {
        return class_2378.method_10230(class_7923.field_41178,
            class_2960.method_60655(HiraganaBlockMod.MOD_ID, name), item);
    }

    public static void register() {
        // ローマ字ベースの文字ブロックを色ごとに登録
        for (String romaji : ModBlocks.ROMAJI) {
            for (String color : ModBlocks.COLOR_NAMES) {
                String id = romaji + "_" + color;
                class_2248 block = class_7923.field_41175.method_10223(class_2960.method_60655(HiraganaBlockMod.MOD_ID, id));
                registerItem(id, new class_1747(block, new class_1792.class_1793()));
            }
        }

        // 色変換アイテム
        BLACK_CONVERTER = registerItem("black_converter",
            new ColorConverterItem("black", new class_1792.class_1793()));
        BLUE_CONVERTER = registerItem("blue_converter",
            new ColorConverterItem("blue", new class_1792.class_1793()));
        RED_CONVERTER = registerItem("red_converter",
            new ColorConverterItem("red", new class_1792.class_1793()));
    }
}
