/*
 * Pays out a broken exp chest's stored XP to the player who broke it. This runs only on the
 * logical server and only for the EXP_CHEST block.
 */
package com.teltavel.expchest;

import com.teltavel.expchest.block.ModBlocks;
import com.teltavel.expchest.block.entity.ExpChestBlockEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.event.level.BlockEvent;

public class ModEvents {
    
    @SubscribeEvent
    public static void onBlockBreak(BlockEvent.BreakEvent event) {
        // The cast assumes the event's level is a full Level. It is needed to call getBlockEntity.
        Level level = (Level) event.getLevel();
        if (!level.isClientSide()) {
            BlockPos pos = event.getPos();
            BlockState state = event.getState();
            
            // Only the regular chest keeps XP in its block entity. Ender-chest XP lives in the
            // player's persistent data, so there is nothing to pay out for it here.
            if (state.is(ModBlocks.EXP_CHEST.get())) {
                BlockEntity blockEntity = level.getBlockEntity(pos);
                if (blockEntity instanceof ExpChestBlockEntity be) {
                    // The break event fires before the block is removed, so the block entity and
                    // its stored value can still be read here.
                    int storedXP = be.getStoredXP();
                    if (storedXP > 0) {
                        Player player = event.getPlayer();
                        // Award the experience to the player
                        player.giveExperiencePoints(storedXP);
                    }
                }
            }
        }
    }
}
