/*
 * Fabric entry point that runs the mod's registration steps in a fixed order and then logs.
 */
package com.talrilor.hiraganablock;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 文字ブロックModのメインクラス（Fabric）
 * すべてのブロック、アイテム、アイテムグループ、コマンドをここで初期化する。
 */
public class HiraganaBlockMod implements ModInitializer {
    public static final String MOD_ID = "hiraganablock";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    @Override
    public void onInitialize() {
        // Blocks come first because ModItems.register looks each block up by id.
        ModBlocks.register();
        ModItems.register();
        ModItemGroups.register();
        ModCommands.register();
        LOGGER.info("Hiragana Block Mod initialized!");
    }
}
