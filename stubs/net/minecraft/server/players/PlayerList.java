// Stand-in.
package net.minecraft.server.players;

import net.minecraft.server.level.ServerPlayer;

public class PlayerList extends java.util.HashMap<String, ServerPlayer> {
    /**
     * Case-sensitive; Minecraft's lookup ignores case.
     */
    public ServerPlayer getPlayerByName(String name) { return get(name); }
    public ServerPlayer getPlayer(java.util.UUID uuid) { return values().stream().filter(p -> p.getUUID().equals(uuid)).findFirst().orElse(null); }
}
