// Stand-in.
package net.minecraft.world.entity.player;

import java.util.OptionalInt;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;

public abstract class Player {
    public int totalExperience;
    public AbstractContainerMenu containerMenu;
    final Level level;
    final Inventory inventory = new Inventory(this);
    final CompoundTag persistentData = new CompoundTag();
    double x, y, z;
    protected Player(Level level) { this.level = level; }
    public Level level() { return level; }
    public CompoundTag getPersistentData() { return persistentData; }
    public void setPos(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
    /**
     * Only moves the total, floored at 0; Minecraft's also updates the level and the bar's
     * progress.
     */
    public void giveExperiencePoints(int xpPoints) { totalExperience = Math.max(0, totalExperience + xpPoints); }
    /**
     * Measures from the feet to the block's centre with a fixed 4.5 range. Minecraft's measures
     * from the eyes to the block's nearest point, using the player's interaction range.
     */
    public boolean canInteractWithBlock(BlockPos pos, double distance) { return Math.hypot(Math.hypot(pos.x() + 0.5 - x, pos.y() + 0.5 - y), pos.z() + 0.5 - z) < 4.5 + distance; }
    @SuppressWarnings({"unchecked", "rawtypes"})
    public OptionalInt openMenu(net.minecraft.world.MenuProvider menuProvider, java.util.function.Consumer<RegistryFriendlyByteBuf> extraDataWriter) {
        containerMenu = menuProvider.createMenu(1, inventory, this);
        RegistryFriendlyByteBuf buf = new RegistryFriendlyByteBuf(io.netty.buffer.Unpooled.buffer());
        extraDataWriter.accept(buf);
        containerMenu.client = containerMenu.getType().create(1, inventory, buf);
        RegisterMenuScreensEvent.ScreenConstructor screen = RegisterMenuScreensEvent.SCREENS.get(containerMenu.getType());
        net.minecraft.client.Minecraft.getInstance().setScreen(screen.create(containerMenu.client, inventory, menuProvider.getDisplayName()));
        containerMenu.broadcastChanges();
        return OptionalInt.of(1);
    }
}
