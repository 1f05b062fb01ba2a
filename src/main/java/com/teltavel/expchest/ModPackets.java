/*
 * Registers and handles the client-to-server ActionPacket that ExpChestScreen sends. The handler
 * runs on the main thread and checks the request against the player's open menu. It then moves a
 * percentage of XP between the player and one of two stores. The regular chest keeps its XP in its
 * ExpChestBlockEntity, while the ender variant keeps it in the player's persistent data, so each
 * player has one shared ender balance.
 */
package com.teltavel.expchest;

import com.teltavel.expchest.block.entity.ExpChestBlockEntity;
import com.teltavel.expchest.world.inventory.ExpChestMenu;

import net.minecraft.core.BlockPos;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.handling.IPayloadContext;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

/**
 * Packet registry and handler for ExpChest mod.
 * Registers and handles the mod's custom network packets.
 */
public class ModPackets {
    
    public static void register(RegisterPayloadHandlersEvent event) {
        // The string is the network protocol version for this mod's payloads.
        final PayloadRegistrar registrar = event.registrar("1");
        // This payload is accepted only from client to server.
        registrar.playToServer(ActionPacket.TYPE, ActionPacket.STREAM_CODEC, ModPackets::handleActionPacket);
    }

    private static void handleActionPacket(final ActionPacket packet, final IPayloadContext context) {
        // The work is queued onto the main server thread, because the world, block entities and
        // player XP must not be changed from the network thread.
        context.enqueueWork(() -> {
            if (context.player() instanceof ServerPlayer player) {
                BlockPos pos = packet.pos();
                int actionType = packet.actionType();
                int pct = packet.pct();
                boolean isEnderChest = packet.isEnder();
                // The packet is dropped unless the player has an ExpChestMenu open at that
                // position, with a matching ender flag, that is still valid. Without this check, a
                // client could act on any chest position or any ender balance.
                if (!(player.containerMenu instanceof ExpChestMenu menu)
                        || menu.isEnder() != isEnderChest
                        || !pos.equals(menu.getBlockPos())
                        || !menu.stillValid(player)) {
                    return;
                }
                // This clamps the percentage to 0..100 whatever value the client sent.
                if (pct < 0) pct = 0;
                if (pct > 100) pct = 100;
                
                if (isEnderChest) {
                    String nbtKey = "EnderExpChestXP";
                    if (actionType == 0) { // Store
                        int playerXP = player.totalExperience;
                        if (playerXP > 0) {
                            // For example, 1000 total XP at 25 percent stores 250. Truncation
                            // means small amounts at low percentages store nothing.
                            int xpToStore = (int)(playerXP * (pct / 100.0));
                            if (xpToStore > 0) {
                                int currentStored = player.getPersistentData().getInt(nbtKey);
                                player.getPersistentData().putInt(nbtKey, currentStored + xpToStore);
                                // A negative amount removes points from the player. The store is
                                // credited just before this on the same thread.
                                player.giveExperiencePoints(-xpToStore);
                            }
                        }
                    } else if (actionType == 1) { // Withdraw
                        int stored = player.getPersistentData().getInt(nbtKey);
                        if (stored > 0) {
                            // For example, 7 stored at 10 percent truncates to 0, so nothing
                            // moves. At 100 percent the whole balance is withdrawn.
                            int xpToWithdraw = (int)(stored * (pct / 100.0));
                            if (xpToWithdraw > 0) {
                                player.giveExperiencePoints(xpToWithdraw);
                                player.getPersistentData().putInt(nbtKey, stored - xpToWithdraw);
                            }
                        }
                    }
                } else {
                    // If no ExpChestBlockEntity is found at the position, the request does
                    // nothing.
                    BlockEntity be = player.level().getBlockEntity(pos);
                    if (be instanceof ExpChestBlockEntity chest) {
                        if (actionType == 0) { // Store
                            int playerXP = player.totalExperience;
                            if (playerXP > 0) {
                                int xpToStore = (int)(playerXP * (pct / 100.0));
                                if (xpToStore > 0) {
                                    chest.setStoredXP(chest.getStoredXP() + xpToStore);
                                    player.giveExperiencePoints(-xpToStore);
                                }
                            }
                        } else if (actionType == 1) { // Withdraw
                            int stored = chest.getStoredXP();
                            if (stored > 0) {
                                int xpToWithdraw = (int)(stored * (pct / 100.0));
                                if (xpToWithdraw > 0) {
                                    player.giveExperiencePoints(xpToWithdraw);
                                    chest.setStoredXP(stored - xpToWithdraw);
                                }
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Action packet sent from client to server when the player clicks buttons in the GUI.
     */
    public record ActionPacket(BlockPos pos, int actionType, int pct, boolean isEnder) implements CustomPacketPayload {
        /**
         * This id is the one the registrar and the client use to route the payload.
         */
        public static final CustomPacketPayload.Type<ActionPacket> TYPE = 
                new CustomPacketPayload.Type<>(ResourceLocation.fromNamespaceAndPath(ExpChest.MODID, "action_packet"));
        
        @Override
        public CustomPacketPayload.Type<? extends CustomPacketPayload> type() {
            return TYPE;
        }

        /**
         * Fields are written and read in this order: position, action, percentage, then the ender
         * flag. The order must match the record's constructor parameters.
         */
        public static final StreamCodec<RegistryFriendlyByteBuf, ActionPacket> STREAM_CODEC = StreamCodec.composite(
                BlockPos.STREAM_CODEC, ActionPacket::pos,
                ByteBufCodecs.INT, ActionPacket::actionType,
                ByteBufCodecs.INT, ActionPacket::pct,
                ByteBufCodecs.BOOL, ActionPacket::isEnder,
                ActionPacket::new
        );
    }
}
