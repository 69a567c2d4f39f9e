// Stand-in.
package net.minecraft.world;

import net.minecraft.world.item.ItemStack;

public record SimpleContainer(ItemStack[] items) implements Container {
    /**
     * Slots start null; Minecraft fills them with ItemStack.EMPTY.
     */
    public SimpleContainer(int size) { this(new ItemStack[size]); }
    public int getContainerSize() { return items.length; }
    public void setItem(int slot, ItemStack stack) { items[slot] = stack; }
}
