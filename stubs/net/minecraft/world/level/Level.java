// Stand-in.
package net.minecraft.world.level;

import net.minecraft.resources.ResourceKey;

public interface Level {
    ResourceKey<Level> OVERWORLD = new ResourceKey<>(new net.minecraft.resources.Identifier("minecraft", "overworld"));
}
