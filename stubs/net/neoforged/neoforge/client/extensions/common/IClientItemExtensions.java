// Stand-in.
package net.neoforged.neoforge.client.extensions.common;

import net.minecraft.world.item.Item;

public interface IClientItemExtensions {
    java.util.Map<Item, IClientItemExtensions> BY_ITEM = new java.util.HashMap<>();
    /**
     * Gives null for an unregistered item here; NeoForge falls back to a default extension.
     */
    static IClientItemExtensions of(Item item) { return BY_ITEM.get(item); }
    net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer getCustomRenderer();
}
