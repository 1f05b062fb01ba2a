// Stand-in: draws nothing, but logs each sprite with its drawn width, and each text.
package net.minecraft.client.gui;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.resources.ResourceLocation;

public class GuiGraphics {
    public final java.util.List<String> drawn = new java.util.ArrayList<>();
    final PoseStack pose = new PoseStack();
    public PoseStack pose() { return pose; }
    /**
     * Draws and records nothing, unlike Minecraft, which draws the texture region.
     */
    public void blit(ResourceLocation atlasLocation, int x, int y, float uOffset, float vOffset, int width, int height, int textureWidth, int textureHeight) {}
    public void blitSprite(ResourceLocation sprite, int textureWidth, int textureHeight, int uPosition, int vPosition, int x, int y, int uWidth, int vHeight) { drawn.add(sprite.path() + " " + uWidth); }
    /**
     * Records nothing; Minecraft's fills the rectangle with the colour.
     */
    public void fill(int minX, int minY, int maxX, int maxY, int color) {}
    public int drawString(Font font, String text, int x, int y, int color, boolean dropShadow) { drawn.add(text); return x + font.width(text); }
}
