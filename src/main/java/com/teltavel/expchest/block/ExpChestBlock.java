/*
 * A chest block that, when used on the server, opens a menu for its own position and ender flag
 * and sends both to the client as extra data. The client rebuilds its own menu from that data.
 * Only the plain chest gets a block entity to hold XP.
 */
package com.teltavel.expchest.block;

import com.teltavel.expchest.block.entity.ExpChestBlockEntity;
import com.teltavel.expchest.world.inventory.ExpChestMenu;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

/**
 * The Exp Chest, or with the ender flag the Ender Exp Chest.
 */
public class ExpChestBlock extends Block implements EntityBlock {
    /**
     * Picks where the XP lives: false means the block entity, true means the player's data. It
     * also picks which block the menu's stillValid expects.
     */
    private final boolean ender;

    public ExpChestBlock(Block.Properties properties, boolean ender) {
        super(properties);
        this.ender = ender;
    }

    @Override
    protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hitResult) {
        // The client builds its own menu from the position and ender flag written here.
        if (!level.isClientSide()) {
            player.openMenu(new MenuProvider() {
                @Override
                public Component getDisplayName() {
                    return Component.translatable("container.expchest.exp_chest");
                }

                @Override
                public AbstractContainerMenu createMenu(int containerId, Inventory inventory, Player menuPlayer) {
                    return new ExpChestMenu(containerId, inventory, pos, ExpChestBlock.this.ender);
                }
            }, buf -> {
                // Position first, then the flag: ExpChestMenu's client constructor reads them in
                // this order, so changing one side alone misreads the data.
                BlockPos.STREAM_CODEC.encode(buf, pos);
                buf.writeBoolean(this.ender);
            });
        }
        // Returned on both sides, so the client also treats the use as handled.
        return InteractionResult.SUCCESS;
    }

    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        // The ender chest's XP lives on the player, so it has no block entity.
        return this.ender ? null : new ExpChestBlockEntity(pos, state);
    }
}
