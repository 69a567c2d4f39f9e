// Stand-in.
package net.minecraft.network.protocol.game;

public record ClientboundSetTitleTextPacket(net.minecraft.network.chat.Component text) {}
