// Stand-in.
package net.minecraft.server.level;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.DimensionDataStorage;

public record ServerLevel(MinecraftServer getServer, DimensionDataStorage getDataStorage) implements Level {
    public ServerLevel(MinecraftServer server) { this(server, new DimensionDataStorage()); }
    public net.minecraft.resources.ResourceKey<Level> dimension() { return OVERWORLD; }
    public void getChunk(int chunkX, int chunkZ) {}
    /**
     * Always 64; Minecraft reads the column's heightmap.
     */
    public int getHeight(net.minecraft.world.level.levelgen.Heightmap.Types type, int x, int z) { return 64; }
}
