// Stand-in.
package net.minecraft.world.level.saveddata;

public abstract class SavedData {
    /**
     * Does nothing; Minecraft marks the data to be saved.
     */
    public void setDirty() {}
}
