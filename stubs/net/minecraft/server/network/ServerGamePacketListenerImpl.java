// Stand-in.
package net.minecraft.server.network;

import net.minecraft.network.chat.Component;

public record ServerGamePacketListenerImpl(net.minecraft.server.level.ServerPlayer player) {
    public void send(net.minecraft.network.protocol.game.ClientboundSetTitleTextPacket packet) { player.sendSystemMessage(Component.literal("[title] " + packet.text().getString())); }
}
