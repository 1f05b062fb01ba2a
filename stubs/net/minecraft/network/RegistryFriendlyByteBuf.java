// Stand-in.
package net.minecraft.network;

public class RegistryFriendlyByteBuf extends io.netty.buffer.DuplicatedByteBuf {
    /**
     * Wraps only the buffer; Minecraft's also carries the registry access.
     */
    public RegistryFriendlyByteBuf(io.netty.buffer.ByteBuf source) { super(source); }
}
