// Stand-in.
package net.minecraft.world.level.storage;

import net.minecraft.world.level.saveddata.SavedData;

public class DimensionDataStorage {
    private final java.util.Map<Object, SavedData> loaded = new java.util.HashMap<>();
    public <T extends SavedData> T computeIfAbsent(net.minecraft.world.level.saveddata.SavedDataType<T> type) { return (T) loaded.computeIfAbsent(type.id(), id -> type.constructor().get()); }
}
