// Stand-in.
package net.minecraft.client.renderer.blockentity;

import net.minecraft.world.level.block.entity.*;

public class BlockEntityRenderDispatcher {
    public static final java.util.Map<BlockEntityType<?>, BlockEntityRendererProvider<?>> PROVIDERS = new java.util.HashMap<>();
    public void renderItem(BlockEntity blockEntity, com.mojang.blaze3d.vertex.PoseStack poseStack, net.minecraft.client.renderer.MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
        // Only builds a renderer for the type and draws nothing, failing on a type without a
        // provider; Minecraft's draws with its renderer and skips such types.
        PROVIDERS.get(blockEntity.getType()).create(new BlockEntityRendererProvider.Context());
    }
}
