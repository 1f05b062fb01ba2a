package com.teltavel.expchest.world.inventory;

import com.teltavel.expchest.block.ModBlocks;
import com.teltavel.expchest.block.entity.ExpChestBlockEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.inventory.SimpleContainerData;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.common.extensions.IMenuTypeExtension;

/**
 * Menu of both chests, without item slots; a data slot syncs the stored XP to the client's menu.
 */
public class ExpChestMenu extends AbstractContainerMenu {
    public static final MenuType<ExpChestMenu> TYPE = IMenuTypeExtension.create(ExpChestMenu::new);

    private final Player player;
    private final BlockPos pos;
    private final boolean ender;
    private final SimpleContainerData data = new SimpleContainerData(1);

    // The client's menu, from the extra data that the block writes.
    public ExpChestMenu(int containerId, Inventory inventory, RegistryFriendlyByteBuf extraData) {
        this(containerId, inventory, BlockPos.STREAM_CODEC.decode(extraData), extraData.readBoolean());
    }

    public ExpChestMenu(int containerId, Inventory inventory, BlockPos pos, boolean ender) {
        super(TYPE, containerId);
        this.player = inventory.player;
        this.pos = pos;
        this.ender = ender;
        this.addDataSlots(this.data);
    }

    public BlockPos getBlockPos() {
        return this.pos;
    }

    public boolean isEnder() {
        return this.ender;
    }

    public int getStoredXP() {
        return this.data.get(0);
    }

    // Runs on the server before each sync.
    @Override
    public void broadcastChanges() {
        this.data.set(0, this.ender ? this.player.getPersistentData().getInt("EnderExpChestXP")
                : this.player.level().getBlockEntity(this.pos) instanceof ExpChestBlockEntity chest ? chest.getStoredXP() : 0);
        super.broadcastChanges();
    }

    @Override
    public ItemStack quickMoveStack(Player player, int index) {
        return ItemStack.EMPTY;
    }

    // Valid while the same kind of chest stands at the position and the player can reach it.
    @Override
    public boolean stillValid(Player player) {
        return player.level().getBlockState(this.pos).is((this.ender ? ModBlocks.ENDER_EXP_CHEST : ModBlocks.EXP_CHEST).get())
                && player.canInteractWithBlock(this.pos, 4.0);
    }
}
