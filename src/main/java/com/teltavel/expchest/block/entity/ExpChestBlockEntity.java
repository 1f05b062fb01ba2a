/*
 * Holds the XP stored in a plain Exp Chest and saves it under the StoredXP tag. It marks itself
 * changed on each set so the level saves it. As a LidBlockEntity it can be drawn by the chest
 * renderer.
 */
package com.teltavel.expchest.block.entity;

import com.teltavel.expchest.block.ModBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.LidBlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class ExpChestBlockEntity extends BlockEntity implements LidBlockEntity {
    private int storedXP;

    public ExpChestBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlocks.EXP_CHEST_BLOCK_ENTITY.get(), pos, state);
    }

    public int getStoredXP() {
        return this.storedXP;
    }

    /**
     * Takes any int, with no lower or upper bound.
     */
    public void setStoredXP(int storedXP) {
        this.storedXP = storedXP;
        // Without this the level would not know to save the new value.
        this.setChanged();
    }

    @Override
    protected void saveAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        tag.putInt("StoredXP", this.storedXP);
    }

    @Override
    protected void loadAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        // A tag without the key gives 0, so a fresh chest starts empty.
        this.storedXP = tag.getInt("StoredXP");
    }

    // The chest renderer draws the lid shut.
    @Override
    public float getOpenNess(float partialTicks) {
        return 0.0F;
    }
}
