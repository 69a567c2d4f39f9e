// Stand-in.
package net.minecraft.world.inventory;

public abstract class ChestMenu implements AbstractContainerMenu {
    /**
     * Ignores every argument and adds no slots.
     */
    public ChestMenu(MenuType<?> type, int id, net.minecraft.world.entity.player.Inventory inventory, net.minecraft.world.Container container, int rows) {}
}
