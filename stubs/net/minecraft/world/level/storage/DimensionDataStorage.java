// Stand-in.
package net.minecraft.world.level.storage;

import net.minecraft.world.level.saveddata.SavedData;

public class DimensionDataStorage extends java.util.HashMap<Object, SavedData> {
    /**
     * Never reads saved data from disk first.
     */
    public <T extends SavedData> T computeIfAbsent(net.minecraft.world.level.saveddata.SavedDataType<T> type) { return (T) computeIfAbsent(type.id(), id -> type.constructor().get()); }
}
