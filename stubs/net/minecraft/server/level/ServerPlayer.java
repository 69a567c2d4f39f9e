// Stand-in.
package net.minecraft.server.level;

import java.util.UUID;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.phys.Vec3;

public class ServerPlayer implements net.minecraft.world.entity.player.Player {
    public final ServerGamePacketListenerImpl connection = new ServerGamePacketListenerImpl(this);
    private final UUID uuid = UUID.randomUUID();
    private final String name;
    private final int permissionLevel;
    private ServerLevel level;
    private Vec3 position = new Vec3(0.5, 64, 0.5);
    public ServerPlayer(ServerLevel level, String name, int permissionLevel) { this.level = level; this.name = name; this.permissionLevel = permissionLevel; }
    public UUID getUUID() { return uuid; }
    public Component getName() { return Component.literal(name); }
    public ServerLevel level() { return level; }
    public Vec3 position() { return position; }
    public BlockPos blockPosition() { return BlockPos.containing(position.x, position.y, position.z); }
    /**
     * Rotation is always 0 here; Minecraft returns the player's yaw and pitch.
     */
    public float getYRot() { return 0; }
    public float getXRot() { return 0; }
    public CommandSourceStack createCommandSourceStack() { return new CommandSourceStack(this, permissionLevel); }
    public void sendSystemMessage(Component message) { level.getServer().printed.add(name + ": " + message.getString()); }

    public void teleportTo(ServerLevel level, double x, double y, double z, java.util.Set<?> relatives, float yRot, float xRot, boolean setCamera) {
        this.level = level;
        position = new Vec3(x, y, z);
        sendSystemMessage(Component.literal("[moved to " + x + " " + y + " " + z + "]"));
    }

    public java.util.OptionalInt openMenu(net.minecraft.world.MenuProvider menu) {
        // Passes a null inventory and a fixed id of 1; Minecraft passes the player's inventory and
        // a new container id.
        menu.createMenu(1, null, this);
        sendSystemMessage(Component.literal("[menu " + menu.getDisplayName().getString() + "]"));
        return java.util.OptionalInt.of(1);
    }
}
