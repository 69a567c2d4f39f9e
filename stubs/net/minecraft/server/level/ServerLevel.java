// Stand-in.
package net.minecraft.server.level;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.DimensionDataStorage;

public class ServerLevel implements Level {
    private final MinecraftServer server;
    private final DimensionDataStorage dataStorage = new DimensionDataStorage();
    public ServerLevel(MinecraftServer server) { this.server = server; }
    public net.minecraft.resources.ResourceKey<Level> dimension() { return OVERWORLD; }
    public MinecraftServer getServer() { return server; }
    public DimensionDataStorage getDataStorage() { return dataStorage; }
    public void getChunk(int chunkX, int chunkZ) {}
    public int getHeight(net.minecraft.world.level.levelgen.Heightmap.Types type, int x, int z) { return 64; }
}
