/*
 * Declares the mod's two chest blocks, their block items and the plain chest's block entity type
 * as deferred holders in three registers. register attaches these registers to the mod bus. Each
 * holder's supplier runs when its registry fills, and get() only works after that.
 */
package com.teltavel.expchest.block;

import com.teltavel.expchest.ExpChest;
import com.teltavel.expchest.block.entity.ExpChestBlockEntity;

import java.util.Set;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModBlocks {
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(Registries.BLOCK, ExpChest.MODID);
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(Registries.ITEM, ExpChest.MODID);
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITY_TYPES = DeferredRegister.create(Registries.BLOCK_ENTITY_TYPE, ExpChest.MODID);

    public static final DeferredHolder<Block, ExpChestBlock> EXP_CHEST = BLOCKS.register("exp_chest", () -> new ExpChestBlock(Block.Properties.of(), false));
    public static final DeferredHolder<Block, ExpChestBlock> ENDER_EXP_CHEST = BLOCKS.register("ender_exp_chest", () -> new ExpChestBlock(Block.Properties.of(), true));
    /**
     * The item suppliers call the block holders' get(), so they depend on the block registry
     * filling first, which the game does.
     */
    public static final DeferredHolder<Item, BlockItem> EXP_CHEST_ITEM = ITEMS.register("exp_chest", () -> new BlockItem(EXP_CHEST.get(), new Item.Properties()));
    public static final DeferredHolder<Item, BlockItem> ENDER_EXP_CHEST_ITEM = ITEMS.register("ender_exp_chest", () -> new BlockItem(ENDER_EXP_CHEST.get(), new Item.Properties()));
    /**
     * Valid only for the plain chest, matching ExpChestBlock.newBlockEntity, which gives the ender
     * chest none.
     */
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<ExpChestBlockEntity>> EXP_CHEST_BLOCK_ENTITY = BLOCK_ENTITY_TYPES.register("exp_chest",
            () -> new BlockEntityType<>(ExpChestBlockEntity::new, Set.of(EXP_CHEST.get()), null));

    /**
     * Must run during mod construction, before the registry events fire; a register not attached
     * by then never creates its entries.
     */
    public static void register(IEventBus eventBus) {
        BLOCKS.register(eventBus);
        ITEMS.register(eventBus);
        BLOCK_ENTITY_TYPES.register(eventBus);
    }
}
