/*
 * Draws the chest items by rendering a placeholder ExpChestBlockEntity through the block-entity
 * render dispatcher, so the item shows the same model as the placed block. The placeholder is
 * built lazily and reused for every later item render.
 */
package com.teltavel.expchest;

import com.teltavel.expchest.block.ModBlocks;
import com.teltavel.expchest.block.entity.ExpChestBlockEntity;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderDispatcher;
import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;

public class ExpChestItemRenderer extends BlockEntityWithoutLevelRenderer {
    private final BlockEntityRenderDispatcher blockEntityRenderDispatcher;
    /**
     * The placeholder sits at the origin in the default state of EXP_CHEST, so both chest items
     * render the same model whatever their stack.
     */
    private ExpChestBlockEntity fakeBlockEntity;
    
    public ExpChestItemRenderer(BlockEntityRenderDispatcher dispatcher, EntityModelSet modelSet) {
        super(dispatcher, modelSet);
        this.blockEntityRenderDispatcher = dispatcher;
    }

    @Override
    public void renderByItem(ItemStack stack, ItemDisplayContext displayContext, PoseStack poseStack, MultiBufferSource buffer, int packedLight, int packedOverlay) {
        // The placeholder is built on the first render call rather than in the constructor, and
        // every later call reuses that one instance.
        if (this.fakeBlockEntity == null) {
            this.fakeBlockEntity = new ExpChestBlockEntity(BlockPos.ZERO, ModBlocks.EXP_CHEST.get().defaultBlockState());
        }
        
        // Render the BER into the item
        this.blockEntityRenderDispatcher.renderItem(this.fakeBlockEntity, poseStack, buffer, packedLight, packedOverlay);
    }
}
