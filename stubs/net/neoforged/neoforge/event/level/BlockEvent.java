// Stand-in.
package net.neoforged.neoforge.event.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public abstract class BlockEvent extends net.neoforged.bus.api.Event {
    public static class BreakEvent extends BlockEvent {
        final Level level;
        final BlockPos pos;
        final BlockState state;
        final Player player;
        public BreakEvent(Level level, BlockPos pos, BlockState state, Player player) { this.level = level; this.pos = pos; this.state = state; this.player = player; }
        public Level getLevel() { return level; }
        public BlockPos getPos() { return pos; }
        public BlockState getState() { return state; }
        public Player getPlayer() { return player; }
    }
}
