/*
 * Sets up the mod at load time. The constructor attaches the block registrations, the creative tab
 * and menu deferred registers, and the packet registration to the mod bus, and it puts the
 * block-break handler on the game bus. Client-only screen and renderer hooks are added only when
 * running on the client. The deferred registers and their entries are static fields built when the
 * class initializes. Attaching them to the mod bus makes the entries get created when the registry
 * events fire. The common config spec is registered last.
 */
package com.teltavel.expchest;

import com.teltavel.expchest.block.ModBlocks;
import com.teltavel.expchest.world.inventory.ExpChestMenu;
import com.mojang.logging.LogUtils;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.fml.loading.FMLEnvironment;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

import org.slf4j.Logger;

@Mod(ExpChest.MODID)
public class ExpChest {
    public static final String MODID = "expchest";
    public static final Logger LOGGER = LogUtils.getLogger();

    public ExpChest(IEventBus modEventBus, ModContainer modContainer) {
        ModBlocks.register(modEventBus);
        
        // Both registers must be attached here, before the registry events fire, or the tab and
        // menu entries declared below would never be created.
        CREATIVE_MODE_TABS.register(modEventBus);
        MENUS.register(modEventBus);
        
        // Add PKTs
        modEventBus.addListener(ModPackets::register);
        
        // Block breaking is a game event.
        NeoForge.EVENT_BUS.register(ModEvents.class);
        
        // This guard keeps ExpChestClient, and the rendering classes it uses, from being
        // referenced on a dedicated server.
        if (FMLEnvironment.dist == Dist.CLIENT) {
            modEventBus.addListener(ExpChestClient::registerScreens);
            modEventBus.addListener(ExpChestClient::registerClientExtensions);
            modEventBus.addListener(ExpChestClient::registerRenderers);
        }
        
        modContainer.registerConfig(ModConfig.Type.COMMON, Config.SPEC);
    }

    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS = DeferredRegister.create(Registries.CREATIVE_MODE_TAB, MODID);
    public static final DeferredRegister<MenuType<?>> MENUS = DeferredRegister.create(Registries.MENU, MODID);

    /**
     * The tab is ordered after the vanilla functional blocks tab. Its icon and contents read the
     * item holders inside suppliers, so they only resolve once the items are registered.
     */
    public static final DeferredHolder<CreativeModeTab, CreativeModeTab> EXP_CHEST_TAB = CREATIVE_MODE_TABS.register("exp_chest_tab", () -> CreativeModeTab.builder()
            .title(Component.translatable("itemGroup.expchest"))
            .withTabsBefore(CreativeModeTabs.FUNCTIONAL_BLOCKS)
            .icon(() -> ModBlocks.EXP_CHEST_ITEM.get().getDefaultInstance())
            .displayItems((parameters, output) -> {
                output.accept(ModBlocks.EXP_CHEST_ITEM.get());
                output.accept(ModBlocks.ENDER_EXP_CHEST_ITEM.get());
            })
            .build());

    /**
     * The supplier hands back the menu type already built as ExpChestMenu.TYPE, so the registered
     * entry and that static field are the same instance.
     */
    public static final DeferredHolder<MenuType<?>, MenuType<ExpChestMenu>> EXP_CHEST_MENU = MENUS.register("exp_chest_menu", () -> ExpChestMenu.TYPE);
}
