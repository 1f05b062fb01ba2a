// Stand-in.
package net.minecraft.world.inventory;

import net.minecraft.world.entity.player.Player;

public abstract class AbstractContainerMenu {
    /**
     * Set by openMenu here; Minecraft keeps no such link, the two menus being on different sides.
     */
    public AbstractContainerMenu client;
    final MenuType<?> menuType;
    final java.util.List<SimpleContainerData> dataSlots = new java.util.ArrayList<>();
    protected AbstractContainerMenu(MenuType<?> menuType, int containerId) { this.menuType = menuType; }
    public MenuType<?> getType() { return menuType; }
    protected void addDataSlots(SimpleContainerData data) { dataSlots.add(data); }
    public abstract net.minecraft.world.item.ItemStack quickMoveStack(Player player, int index);
    public abstract boolean stillValid(Player player);
    public void broadcastChanges() {
        // Copies every data slot straight into the linked client menu's; Minecraft's sends only
        // changed values as packets.
        for (int d = 0; d < dataSlots.size(); d++) client.dataSlots.get(d).ints = dataSlots.get(d).ints.clone();
    }
}
