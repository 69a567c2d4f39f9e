// Stand-in.
package net.minecraft.server.network;

public record ServerGamePacketListenerImpl(net.minecraft.server.level.ServerPlayer player) {
    /**
     * Prints the title instead of sending a packet.
     */
    public void send(net.minecraft.network.protocol.game.ClientboundSetTitleTextPacket packet) { player.sendSystemMessage(net.minecraft.network.chat.Component.literal("[title] " + packet.text().getString())); }
}
