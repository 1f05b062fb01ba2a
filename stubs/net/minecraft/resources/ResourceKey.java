// Stand-in; the key of a registry is typed by its entries.
package net.minecraft.resources;

public record ResourceKey<T>(ResourceLocation location) {}
