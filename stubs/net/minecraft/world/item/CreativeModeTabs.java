// Stand-in.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceKey;

public interface CreativeModeTabs {
    ResourceKey<CreativeModeTab> FUNCTIONAL_BLOCKS = new ResourceKey<>(net.minecraft.resources.ResourceLocation.withDefaultNamespace("functional_blocks"));
}
