// Stand-in.
package net.minecraft.world.inventory;

/**
 * No constants in this stub, unlike Minecraft, whose ClickType lists kinds such as PICKUP.
 */
public enum ClickType {}
