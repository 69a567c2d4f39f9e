// Stand-in.
package net.minecraft.world.item;

public enum Items {
    STAINED_GLASS_PANE;
    /**
     * Builds a name string, so GRAY gives gray_stained_glass_pane, unlike Minecraft's separate
     * item per colour.
     */
    public String pick(DyeColor color) { return (color + "_" + this).toLowerCase(); }
}
