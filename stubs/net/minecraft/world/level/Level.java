// Stand-in.
package net.minecraft.world.level;

import net.minecraft.world.level.block.entity.BlockEntity;
import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;

public class Level {
    static final BlockState AIR = new Block(BlockBehaviour.Properties.of()).defaultBlockState();
    final boolean isClientSide;
    final Map<BlockPos, BlockState> states = new HashMap<>();
    final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
    public Level(boolean isClientSide) { this.isClientSide = isClientSide; }
    public boolean isClientSide() { return isClientSide; }
    public BlockState getBlockState(BlockPos pos) { return states.getOrDefault(pos, AIR); }
    public BlockEntity getBlockEntity(BlockPos pos) { return blockEntities.get(pos); }
    /**
     * Flags are ignored and true is always returned here; Minecraft returns false when the state
     * is unchanged.
     */
    public boolean setBlock(BlockPos pos, BlockState state, int flags) {
        states.put(pos, state);
        blockEntities.compute(pos, (p, old) -> state.getBlock() instanceof EntityBlock block ? block.newBlockEntity(pos, state) : null);
        return true;
    }
}
