// Stand-in.
package net.neoforged.neoforge.event.entity.living;

import net.minecraft.world.entity.player.Player;

public class LivingDeathEvent extends net.neoforged.bus.api.Event {
    private final Player entity;
    public LivingDeathEvent(Player entity) { this.entity = entity; }
    /**
     * Holds only a Player here, while NeoForge's event carries any LivingEntity.
     */
    public Player getEntity() { return entity; }
}
