/*
 * Serves a server-side chest menu of four 9-slot rows filled with nameless gray glass panes as a
 * fixed backdrop. createMenu wraps the container in a ChestMenu that blocks shift-click moves and
 * handles only clicks outside the container's slots. Because of this the panes cannot be taken,
 * while the player's own inventory still works. The window title is built from the viewed player's
 * name.
 */
package com.telsarel.nuclearagehbmteleports.servergui;

import javax.annotation.Nullable;

import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.Container;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ChestMenu;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

public class CustomInventoryMenu implements MenuProvider {

    /**
     * Declared before the container so it is already set when the container is sized to 9 * 4 = 36
     * slots. It must agree with the 9x4 menu type used in createMenu.
     */
    int ROW_COUNT = 4;
    private final Container container = new SimpleContainer(9 * ROW_COUNT);

    // Player whose name titles the menu
    private ServerPlayer playerToView;

    public CustomInventoryMenu(ServerPlayer playerToView) {
        this.playerToView = playerToView;
        setupContainer();
    }

    private void fillWithPanes() {
        // The empty custom name replaces the item's hover name. Each slot receives its own copy so
        // that no two slots share one stack object.
        ItemStack pane = new ItemStack(Items.STAINED_GLASS_PANE.pick(DyeColor.GRAY));
        pane.set(DataComponents.CUSTOM_NAME, Component.literal(""));

        for (int i = 0; i < this.container.getContainerSize(); i++) {
            container.setItem(i, pane.copy());
        }
    }

    private void setupContainer() {
        // Start with a clean GUI backdrop
        fillWithPanes();
    }

    @Override
    public AbstractContainerMenu createMenu(int i, @Nullable Inventory inventory, @Nullable Player player) {
        return new ChestMenu(MenuType.GENERIC_9x4, i, inventory, container, this.ROW_COUNT){
            @Override
            public ItemStack quickMoveStack(Player player, int index) {
                // Returning EMPTY tells the shift-click loop that nothing moved, so no items
                // transfer in either direction.
                return ItemStack.EMPTY;
            }

            @Override
            public void clicked(int slotId, int button, ClickType clickType, Player player) {
                // Only the player's own slots take clicks.
                if (slotId < 0 || slotId >= container.getContainerSize()) super.clicked(slotId, button, clickType, player);
            }

            @Override
            public boolean stillValid(Player player) {
                // Always true, so the menu stays open regardless of the viewer's position or
                // state.
                return true;
            }
        };
    }

    @Override
    public Component getDisplayName() {
        // For example, a player named "Steve" produces the title "Steve Menu".
        return Component.literal(playerToView.getName().getString() + " Menu");
    }
}
