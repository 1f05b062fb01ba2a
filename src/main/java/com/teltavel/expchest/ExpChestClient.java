package com.teltavel.expchest;

import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;

/**
 * Client-only hook that binds the menu type to its screen.
 */
public class ExpChestClient {
    public static void registerScreens(RegisterMenuScreensEvent event) {
        event.register(ExpChest.EXP_CHEST_MENU.get(), ExpChestScreen::new);
    }
}
