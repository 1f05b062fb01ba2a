/*
 * Client-side registration callbacks that ExpChest adds to the mod bus. They bind the chest menu
 * type to ExpChestScreen, give both chest items one shared custom item renderer, and draw the
 * chest block entity with the vanilla chest renderer.
 */
package com.teltavel.expchest;

import com.teltavel.expchest.block.ModBlocks;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.client.renderer.blockentity.ChestRenderer;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.client.event.RegisterClientExtensionsEvent;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;
import net.neoforged.neoforge.client.extensions.common.IClientItemExtensions;

public class ExpChestClient {
    public static void registerScreens(RegisterMenuScreensEvent event) {
        event.register(ExpChest.EXP_CHEST_MENU.get(), ExpChestScreen::new);
    }

    public static void registerClientExtensions(RegisterClientExtensionsEvent event) {
        // One renderer instance is built per event and shared by both items. It takes its
        // dispatcher and model set from the running client.
        BlockEntityWithoutLevelRenderer renderer = new ExpChestItemRenderer(Minecraft.getInstance().getBlockEntityRenderDispatcher(), Minecraft.getInstance().getEntityModels());
        event.registerItem(new IClientItemExtensions() {
            @Override
            public BlockEntityWithoutLevelRenderer getCustomRenderer() {
                return renderer;
            }
        }, ModBlocks.EXP_CHEST_ITEM.get(), ModBlocks.ENDER_EXP_CHEST_ITEM.get());
    }

    public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // Only the block entity type is registered here, and the vanilla chest renderer draws it.
        // The items get their look from ExpChestItemRenderer instead.
        event.registerBlockEntityRenderer(ModBlocks.EXP_CHEST_BLOCK_ENTITY.get(), ChestRenderer::new);
    }
}
