// Stand-in.
package net.minecraft.client.renderer;

import net.minecraft.world.item.*;

public class BlockEntityWithoutLevelRenderer {
    /**
     * Both arguments are dropped here.
     */
    public BlockEntityWithoutLevelRenderer(net.minecraft.client.renderer.blockentity.BlockEntityRenderDispatcher dispatcher, net.minecraft.client.model.geom.EntityModelSet modelSet) {}
    /**
     * Renders nothing; Minecraft's draws built-in block-entity models such as chests for the
     * stack.
     */
    public void renderByItem(ItemStack stack, ItemDisplayContext displayContext, com.mojang.blaze3d.vertex.PoseStack poseStack, MultiBufferSource buffer, int packedLight, int packedOverlay) {}
}
