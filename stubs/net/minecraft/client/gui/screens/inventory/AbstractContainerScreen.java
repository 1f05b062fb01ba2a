// Stand-in.
package net.minecraft.client.gui.screens.inventory;

import java.util.*;
import net.minecraft.client.gui.*;
import net.minecraft.client.gui.components.Button;

public abstract class AbstractContainerScreen<T extends net.minecraft.world.inventory.AbstractContainerMenu> {
    public int width, height;
    protected final Font font = new Font();
    protected final T menu;
    protected int imageWidth = 176, imageHeight = 166, leftPos, topPos;
    final List<Button> buttons = new ArrayList<>();
    public AbstractContainerScreen(T menu, net.minecraft.world.entity.player.Inventory playerInventory, net.minecraft.network.chat.Component title) { this.menu = menu; }
    /**
     * Stores only the size before init(); Minecraft's also keeps the game instance and clears
     * earlier widgets first.
     */
    public final void init(net.minecraft.client.Minecraft minecraft, int width, int height) { this.width = width; this.height = height; init(); }
    protected void init() { leftPos = (width - imageWidth) / 2; topPos = (height - imageHeight) / 2; }
    protected <B extends Button> B addRenderableWidget(B widget) { buttons.add(widget); return widget; }
    /**
     * Draws only the background and the labels; Minecraft's also draws the widgets and slots.
     */
    public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) { renderBg(guiGraphics, partialTick, mouseX, mouseY); renderLabels(guiGraphics, mouseX, mouseY); }
    protected abstract void renderBg(GuiGraphics guiGraphics, float partialTick, int mouseX, int mouseY);
    protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {}
    /**
     * Draws nothing; Minecraft's shows the hovered slot's item tooltip.
     */
    protected void renderTooltip(GuiGraphics guiGraphics, int x, int y) {}
    /**
     * Only the added buttons get the click; Minecraft's also handles clicks on slots.
     */
    public boolean mouseClicked(double mouseX, double mouseY, int button) { return buttons.stream().anyMatch(b -> b.mouseClicked(mouseX, mouseY, button)); }
    /**
     * Both this and mouseReleased ignore the event and return false; Minecraft's handle slot
     * dragging and release.
     */
    public boolean mouseDragged(double mouseX, double mouseY, int button, double dragX, double dragY) { return false; }
    public boolean mouseReleased(double mouseX, double mouseY, int button) { return false; }
    public T getMenu() { return menu; }
    public int getGuiLeft() { return leftPos; }
    public int getGuiTop() { return topPos; }
}
