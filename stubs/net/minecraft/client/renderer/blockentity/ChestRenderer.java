// Stand-in.
package net.minecraft.client.renderer.blockentity;

import net.minecraft.world.level.block.entity.*;

public class ChestRenderer<T extends BlockEntity & LidBlockEntity> {
    /**
     * Builds nothing; Minecraft's bakes the chest models here.
     */
    public ChestRenderer(BlockEntityRendererProvider.Context context) {}
}
