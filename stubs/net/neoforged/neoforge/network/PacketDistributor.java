// Stand-in.
package net.neoforged.neoforge.network;

public class PacketDistributor {
    /**
     * Runs the registered handler at once in this process, not over the network as NeoForge does.
     */
    public static void sendToServer(net.minecraft.network.protocol.common.custom.CustomPacketPayload payload) {
        var player = net.minecraft.client.Minecraft.getInstance().player;
        net.neoforged.neoforge.network.registration.PayloadRegistrar.TO_SERVER.get(payload.type()).accept(payload, () -> player);
        if (player.containerMenu != null) player.containerMenu.broadcastChanges();
    }
}
