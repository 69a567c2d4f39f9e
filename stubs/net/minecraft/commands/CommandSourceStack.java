// Stand-in.
package net.minecraft.commands;

import net.minecraft.network.chat.Component;

public record CommandSourceStack(net.minecraft.server.level.ServerPlayer getPlayerOrException, int permissionLevel) {
    public net.minecraft.server.MinecraftServer getServer() { return getPlayerOrException.level().getServer(); }
    public boolean hasPermission(int level) { return permissionLevel >= level; }
    public void sendSuccess(java.util.function.Supplier<Component> message, boolean broadcast) { getPlayerOrException.sendSystemMessage(message.get()); }
    /**
     * Prefixes "[failure] " where Minecraft colours the message red.
     */
    public void sendFailure(Component message) { getPlayerOrException.sendSystemMessage(Component.literal("[failure] " + message.getString())); }
}
