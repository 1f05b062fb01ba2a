// Stand-in.
package net.neoforged.neoforge.network.registration;

import java.util.function.BiConsumer;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.neoforged.neoforge.network.handling.IPayloadContext;

public class PayloadRegistrar {
    public static final java.util.Map<CustomPacketPayload.Type<?>, BiConsumer<CustomPacketPayload, IPayloadContext>> TO_SERVER = new java.util.HashMap<>();
    /**
     * The version is dropped in this stub, unlike NeoForge.
     */
    public PayloadRegistrar(String version) {}
    @SuppressWarnings("unchecked")
    public <T extends CustomPacketPayload> PayloadRegistrar playToServer(CustomPacketPayload.Type<T> type, net.minecraft.network.codec.StreamCodec<? super RegistryFriendlyByteBuf, T> reader, BiConsumer<T, IPayloadContext> handler) {
        // Encodes and decodes the payload at once, with no connection between two sides.
        TO_SERVER.put(type, (payload, context) -> {
            RegistryFriendlyByteBuf buf = new RegistryFriendlyByteBuf(io.netty.buffer.Unpooled.buffer());
            reader.encode(buf, (T) payload);
            handler.accept(reader.decode(buf), context);
        });
        return this;
    }
}
