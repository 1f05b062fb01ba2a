// Stand-in.
package net.minecraft.core.registries;

import net.minecraft.resources.*;
import net.minecraft.world.item.*;

/**
 * Keys are typed by entry, as ResourceKey<Block>, where Minecraft types registry keys as
 * ResourceKey<Registry<Block>>.
 */
public interface Registries {
    ResourceKey<net.minecraft.world.level.block.Block> BLOCK = key("block");
    ResourceKey<Item> ITEM = key("item");
    ResourceKey<net.minecraft.world.level.block.entity.BlockEntityType<?>> BLOCK_ENTITY_TYPE = key("block_entity_type");
    ResourceKey<net.minecraft.world.inventory.MenuType<?>> MENU = key("menu");
    ResourceKey<CreativeModeTab> CREATIVE_MODE_TAB = key("creative_mode_tab");
    /**
     * Keeps only the location; Minecraft's registry keys also record the root registry as their
     * parent.
     */
    private static <T> ResourceKey<T> key(String name) { return new ResourceKey<>(ResourceLocation.withDefaultNamespace(name)); }
}
