// Stand-in.
package net.minecraft.world.item;

public record ItemStack(String item) {
    public static final ItemStack EMPTY = new ItemStack("air");
    /**
     * Ignores the value; nothing is stored.
     */
    public void set(String component, Object value) {}
    public ItemStack copy() { return new ItemStack(item); }
}
