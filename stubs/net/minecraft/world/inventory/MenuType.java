// Stand-in.
package net.minecraft.world.inventory;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;

/**
 * Equal by factory here; game MenuTypes compare by identity.
 */
public record MenuType<T extends AbstractContainerMenu>(IContainerFactory<T> factory) {
    public T create(int windowId, Inventory playerInv, RegistryFriendlyByteBuf extraData) { return factory.create(windowId, playerInv, extraData); }
    public interface IContainerFactory<T extends AbstractContainerMenu> {
        T create(int windowId, Inventory inv, RegistryFriendlyByteBuf data);
    }
}
