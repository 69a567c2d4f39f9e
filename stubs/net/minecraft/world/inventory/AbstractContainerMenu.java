// Stand-in.
package net.minecraft.world.inventory;

import net.minecraft.world.entity.player.Player;

public interface AbstractContainerMenu {
    net.minecraft.world.item.ItemStack quickMoveStack(Player player, int index);
    boolean stillValid(Player player);
    /**
     * Does nothing; Minecraft's clicked moves items.
     */
    default void clicked(int slotId, int button, ClickType clickType, Player player) {}
}
