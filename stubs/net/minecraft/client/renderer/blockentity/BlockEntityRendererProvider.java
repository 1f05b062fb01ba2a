// Stand-in.
package net.minecraft.client.renderer.blockentity;

public interface BlockEntityRendererProvider<T extends net.minecraft.world.level.block.entity.BlockEntity> {
    /**
     * Returns Object here, not a block-entity renderer.
     */
    Object create(Context context);
    class Context {}
}
