// Stand-in.
package net.minecraft.client;

import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderDispatcher;

public class Minecraft {
    static final Minecraft INSTANCE = new Minecraft();
    public net.minecraft.world.entity.player.Player player;
    public AbstractContainerScreen<?> screen;
    final BlockEntityRenderDispatcher dispatcher = new BlockEntityRenderDispatcher();
    public static Minecraft getInstance() { return INSTANCE; }
    /**
     * Always sizes the screen 427 by 240 and fails on null, unlike Minecraft, which uses the
     * window's scaled size and closes the screen on null.
     */
    public void setScreen(AbstractContainerScreen<?> screen) { this.screen = screen; screen.init(this, 427, 240); }
    public BlockEntityRenderDispatcher getBlockEntityRenderDispatcher() { return dispatcher; }
    /**
     * Returns a new empty set each call; Minecraft's returns its one loaded set.
     */
    public EntityModelSet getEntityModels() { return new EntityModelSet(); }
}
