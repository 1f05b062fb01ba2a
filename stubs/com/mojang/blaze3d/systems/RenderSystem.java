// Stand-in.
package com.mojang.blaze3d.systems;

public class RenderSystem {
    /**
     * Empty here; Minecraft's binds the texture to that shader unit.
     */
    public static void setShaderTexture(int unit, net.minecraft.resources.ResourceLocation texture) {}
}
