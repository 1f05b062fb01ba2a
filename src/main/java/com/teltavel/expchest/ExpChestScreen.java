/*
 * Client screen for the exp chest menu. It draws a 176x166 texture scaled by 1.25, with the stored
 * XP shown as a vanilla-style level bar, a percentage slider, and two buttons. The slider sets
 * scrollProgress through mouse click and drag. The buttons send that value to the server as a
 * whole percentage in an ActionPacket, with action 1 meaning withdraw and action 0 meaning store.
 * Mouse coordinates are mapped into texture space by subtracting leftPos and topPos and dividing
 * by SCALE. The slider geometry constants are therefore repeated in renderBg, mouseClicked and
 * updateSliderProgress and must stay in sync.
 */
package com.teltavel.expchest;

import com.teltavel.expchest.world.inventory.ExpChestMenu;
import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.player.Inventory;
import net.neoforged.neoforge.network.PacketDistributor;

public class ExpChestScreen extends AbstractContainerScreen<ExpChestMenu> {
    private static final ResourceLocation GUI_TEXTURE = ResourceLocation.fromNamespaceAndPath(ExpChest.MODID, "textures/gui/expchest.png");
    private static final ResourceLocation EXPERIENCE_BAR_BACKGROUND_SPRITE = ResourceLocation.withDefaultNamespace("hud/experience_bar_background");
    private static final ResourceLocation EXPERIENCE_BAR_PROGRESS_SPRITE = ResourceLocation.withDefaultNamespace("hud/experience_bar_progress");
    private static final ResourceLocation BUTTON_SPRITE = ResourceLocation.withDefaultNamespace("widget/button");
    private static final ResourceLocation BUTTON_HIGHLIGHTED_SPRITE = ResourceLocation.withDefaultNamespace("widget/button_highlighted");
    
    private static final float SCALE = 1.25F;
    /**
     * The slider starts fully to the right, so a fresh screen acts on 100 percent.
     */
    private double scrollProgress = 1.0; // 0.0 to 1.0 (0% to 100%)
    /**
     * This flag is set by a left click on the track and cleared on a left release. While it is
     * set, drags move the slider and the thumb stays highlighted.
     */
    private boolean isDragging = false;

    public ExpChestScreen(ExpChestMenu menu, Inventory playerInventory, Component title) {
        super(menu, playerInventory, title);
        // These sizes are the 176x166 texture times SCALE: 176*1.25=220 and 166*1.25=207.5, which
        // is truncated to 207. They drive leftPos and topPos, and from those the mouse mapping.
        this.imageWidth = 220;
        this.imageHeight = 207;
    }

    @Override
    protected void init() {
        super.init();
        int buttonWidth = 80;
        int buttonHeight = 20;
        // The buttons are placed in unscaled screen coordinates, outside the scaled pose used in
        // renderBg.
        int buttonX = this.leftPos + (this.imageWidth - buttonWidth) / 2;
        
        this.addRenderableWidget(Button.builder(Component.literal("Retirar"), button -> {
            // The percentage is truncated, so a progress of 0.999 sends 99. The server clamps it
            // again to 0..100.
            int pct = (int)(scrollProgress * 100);
            PacketDistributor.sendToServer(new ModPackets.ActionPacket(this.menu.getBlockPos(), 1, pct, this.menu.isEnder()));
        }).bounds(buttonX, this.topPos + 95, buttonWidth, buttonHeight).build());
        
        this.addRenderableWidget(Button.builder(Component.literal("Conservar"), button -> {
            int pct = (int)(scrollProgress * 100);
            PacketDistributor.sendToServer(new ModPackets.ActionPacket(this.menu.getBlockPos(), 0, pct, this.menu.isEnder()));
        }).bounds(buttonX, this.topPos + 117, buttonWidth, buttonHeight).build());
    }

    @Override
    public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        super.render(guiGraphics, mouseX, mouseY, partialTick);
        this.renderTooltip(guiGraphics, mouseX, mouseY);
    }

    @Override
    protected void renderBg(GuiGraphics guiGraphics, float partialTick, int mouseX, int mouseY) {
        RenderSystem.setShaderTexture(0, GUI_TEXTURE);
        // These offsets match the leftPos and topPos the base class computes from the same image
        // sizes. That keeps the drawing aligned with the mouse mapping used elsewhere.
        int x = (this.width - this.imageWidth) / 2;
        int y = (this.height - this.imageHeight) / 2;
        
        guiGraphics.pose().pushPose();
        guiGraphics.pose().translate(x, y, 0.0F);
        // Every coordinate drawn until the matching pop is in unscaled texture pixels (0..176 by
        // 0..166).
        guiGraphics.pose().scale(SCALE, SCALE, 1.0F);
        
        guiGraphics.blit(GUI_TEXTURE, 0, 0, 0, 0, 176, 166, 176, 166);

        // Render stored experience bar inside
        int storedXP = this.menu.getStoredXP();
        // For example, 100 stored XP gives level 7, because 91 XP reaches level 7 and 112 is
        // needed for level 8.
        int level = getLevelFromXP(storedXP);
        
        int barWidth = 144;
        int barHeight = 5;
        int barX = 16;
        int barY = 34;
        
        // Draw the background of the default experience bar
        guiGraphics.blitSprite(EXPERIENCE_BAR_BACKGROUND_SPRITE, barWidth, barHeight, 0, 0, barX, barY, barWidth, barHeight);
        
        // Calculate stored xp progress for precise cut-off bar
        int xpForCurrent = getXPForLevel(level);
        int xpForNext = getXPForLevel(level + 1);
        int diff = xpForNext - xpForCurrent;
        // For 100 XP the result is (100-91)/(112-91) ≈ 0.43. The diff > 0 check avoids dividing by
        // zero.
        double progress = diff > 0 ? (double)(storedXP - xpForCurrent) / diff : 0.0;
        
        // With 0.43 progress the filled width is (int)(0.4286*144) = 61 pixels. Clamping keeps the
        // value inside the 144-pixel bar.
        int progressWidth = Mth.clamp((int)(progress * barWidth), 0, barWidth);
        if (progressWidth > 0) {
            guiGraphics.blitSprite(EXPERIENCE_BAR_PROGRESS_SPRITE, barWidth, barHeight, 0, 0, barX, barY, progressWidth, barHeight);
        }
        
        // Draw the level number in the middle of the bar
        String levelText = String.valueOf(level);
        float textScale = 0.85F;
        int textY = 41;
        
        // The x value 88 is half the 176-pixel texture width. Subtracting half the scaled text
        // width centres the number.
        float textX = 88 - this.font.width(levelText) * textScale / 2.0F;
        
        guiGraphics.pose().pushPose();
        guiGraphics.pose().translate(textX, textY, 0.0F);
        guiGraphics.pose().scale(textScale, textScale, 1.0F);
        
        // Render shadow
        guiGraphics.drawString(this.font, levelText, 1, 0, 0, false);
        guiGraphics.drawString(this.font, levelText, -1, 0, 0, false);
        guiGraphics.drawString(this.font, levelText, 0, 1, 0, false);
        guiGraphics.drawString(this.font, levelText, 0, -1, 0, false);
        
        // Render text
        guiGraphics.drawString(this.font, levelText, 0, 0, 0x80FF20, false);
        
        guiGraphics.pose().popPose(); // Finish text
        
        // Draw the scrollbar
        int sliderWidth = 140;
        int sliderHeight = 16;
        int sliderX = 18; 
        int sliderY = 50; 
        
        // Slider track (border + background)
        guiGraphics.fill(sliderX, sliderY, sliderX + sliderWidth, sliderY + sliderHeight, 0xFF000000); // Black border
        guiGraphics.fill(sliderX + 1, sliderY + 1, sliderX + sliderWidth - 1, sliderY + sliderHeight - 1, 0xFF363635); // Dark grey background
        
        // Slider handle
        int thumbWidth = 6;
        int thumbHeight = 16;
        // The thumb moves across 140-6-2 = 132 pixels inside the border. At a progress of 0.5,
        // thumbX is 19+66 = 85.
        int thumbX = sliderX + 1 + (int)(scrollProgress * (sliderWidth - thumbWidth - 2));
        
        // Check if mouse is hovering over the slider handle
        double mouseXScaled = (mouseX - this.leftPos) / SCALE;
        double mouseYScaled = (mouseY - this.topPos) / SCALE;
        boolean isHovered = mouseXScaled >= thumbX && mouseXScaled <= thumbX + thumbWidth &&
                            mouseYScaled >= sliderY && mouseYScaled <= sliderY + thumbHeight;
        
        ResourceLocation activeSprite = (isHovered || isDragging) ? BUTTON_HIGHLIGHTED_SPRITE : BUTTON_SPRITE;
        guiGraphics.blitSprite(activeSprite, thumbWidth, thumbHeight, 0, 0, thumbX, sliderY, thumbWidth, thumbHeight);
        
        // Text percentaje
        String percentText = "Exp: " + (int)(scrollProgress * 100) + "%";
        float percentScale = 0.8F;
        float percentTextX = 88 - this.font.width(percentText) * percentScale / 2.0F;
        float percentTextY = sliderY + 5.0F; // Center vertically inside the 16px tall slider
        
        guiGraphics.pose().pushPose();
        guiGraphics.pose().translate(percentTextX, percentTextY, 0.0F);
        guiGraphics.pose().scale(percentScale, percentScale, 1.0F);
        guiGraphics.drawString(this.font, percentText, 0, 0, 0xFF7EFC20, false);
        guiGraphics.pose().popPose();
        
        // This pops the outer transform pushed at the start of the method. Any pose pushed here
        // must be popped before it.
        guiGraphics.pose().popPose();
    }

    @Override
    public boolean mouseClicked(double mouseX, double mouseY, int button) {
        if (button == 0) { // Left click
            // The mouse is mapped into the same unscaled texture space as the slider constants.
            double relativeMouseX = (mouseX - this.leftPos) / SCALE;
            double relativeMouseY = (mouseY - this.topPos) / SCALE;
            
            int sliderX = 18;
            int sliderY = 50;
            int sliderWidth = 140;
            int sliderHeight = 16;
            
            // The hit test covers the whole track, not just the thumb, so a click jumps the thumb
            // to the cursor.
            if (relativeMouseX >= sliderX && relativeMouseX <= sliderX + sliderWidth &&
                relativeMouseY >= sliderY && relativeMouseY <= sliderY + sliderHeight) {
                isDragging = true;
                updateSliderProgress(relativeMouseX);
                return true;
            }
        }
        return super.mouseClicked(mouseX, mouseY, button);
    }

    @Override
    public boolean mouseDragged(double mouseX, double mouseY, int button, double dragX, double dragY) {
        // Only the horizontal position matters. The drag keeps working when the cursor leaves the
        // track, because progress is clamped.
        if (isDragging) {
            double relativeMouseX = (mouseX - this.leftPos) / SCALE;
            updateSliderProgress(relativeMouseX);
            return true;
        }
        return super.mouseDragged(mouseX, mouseY, button, dragX, dragY);
    }

    @Override
    public boolean mouseReleased(double mouseX, double mouseY, int button) {
        if (button == 0) {
            // Only a left release ends dragging, which matches the left-only start in
            // mouseClicked.
            isDragging = false;
        }
        return super.mouseReleased(mouseX, mouseY, button);
    }

    private void updateSliderProgress(double relativeX) {
        int sliderX = 18;
        int sliderWidth = 140;
        int thumbWidth = 6;
        
        // The valid range runs between the thumb centre at each end: minX = 22 and maxX = 154.
        // Clicking at x = 88 gives (88-22)/132 = 0.5, and at that value the thumb is drawn at 85,
        // centred on 88.
        double minX = sliderX + 1 + thumbWidth / 2.0;
        double maxX = sliderX + sliderWidth - 1 - thumbWidth / 2.0;
        
        double progress = (relativeX - minX) / (maxX - minX);
        this.scrollProgress = Mth.clamp(progress, 0.0, 1.0);
    }

    /**
     * Overriding with an empty body stops the base class from drawing the title and inventory
     * labels on top of the custom layout.
     */
    @Override
    protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
        
    }

    /**
     * This returns the total XP needed to reach a level, using three quadratic pieces. For
     * example, level 16 gives 352, level 17 gives 394, and level 32 gives 1628.
     */
    private int getXPForLevel(int level) {
        if (level <= 16) {
            return level * level + 6 * level;
        } else if (level <= 31) {
            return (int)(2.5 * level * level - 40.5 * level + 360.0);
        } else {
            return (int)(4.5 * level * level - 162.5 * level + 2220.0);
        }
    }

    /**
     * This counts up from 0 until the next level's requirement exceeds xp, so the cost grows with
     * the level. Zero or negative xp returns 0, because level 1 needs 7.
     */
    private int getLevelFromXP(int xp) {
        int level = 0;
        while (getXPForLevel(level + 1) <= xp) {
            level++;
        }
        return level;
    }
}
