// Stand-in.
package net.minecraft.world;

public interface Container {
    int getContainerSize();
    void setItem(int slot, net.minecraft.world.item.ItemStack stack);
}
