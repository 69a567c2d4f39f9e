/*
 * Stores each player's homes and /back location as SavedData in the overworld's storage, so the
 * data is shared across all dimensions. A codec serializes it as two string-keyed maps of
 * GlobalPos. Home keys have the form "uuid|name" with the name lowercased, while older entries may
 * use "uuid|dim|name". Lookups try the current form first and fall back to the legacy form for the
 * caller's dimension, and setHome deletes legacy variants of the same name. Each mutator calls
 * setDirty so the change is written when the world saves.
 */
package com.telsarel.nuclearagehbmteleports;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.core.GlobalPos;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.datafix.DataFixTypes;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.saveddata.SavedData;
import net.minecraft.world.level.saveddata.SavedDataType;
import net.minecraft.world.phys.Vec3;

/**
 * Persistent data for homes and /back, stored in the overworld's data storage.
 */
public final class TeleportData extends SavedData {

    /**
     * Decoding passes both maps to the private constructor, which copies them into this object's
     * own HashMaps. This keeps the maps mutable whatever map type the codec produces.
     */
    private static final Codec<TeleportData> CODEC = RecordCodecBuilder.create(inst -> inst.group(
            Codec.unboundedMap(Codec.STRING, GlobalPos.CODEC).fieldOf("homes").forGetter(d -> d.homes),
            Codec.unboundedMap(Codec.STRING, GlobalPos.CODEC).fieldOf("backs").forGetter(d -> d.backs)
    ).apply(inst, TeleportData::new));

    /**
     * The no-argument constructor supplies a fresh, empty instance when nothing has been saved yet
     * under this id.
     */
    private static final SavedDataType<TeleportData> TYPE =
            new SavedDataType<>(Identifier.fromNamespaceAndPath(NuclearAgeHBMTeleports.MOD_ID, "teleports"),
                    TeleportData::new, CODEC, DataFixTypes.SAVED_DATA_COMMAND_STORAGE);

    public final Map<String, GlobalPos> homes = new HashMap<>();
    public final Map<String, GlobalPos> backs = new HashMap<>();

    /**
     * Strips only the vanilla namespace, so "minecraft:the_nether" becomes "the_nether" while a
     * modded "othermod:dim" stays whole. Only legacyKey uses this.
     */
    private static String dimensionPart(ResourceKey<Level> dimension) {
        String raw = dimension.identifier().toString(); // e.g. "minecraft:overworld"
        if (raw.startsWith("minecraft:")) raw = raw.substring("minecraft:".length());
        return raw;
    }

    /**
     * Lowercasing makes home names case-insensitive: ("abc", "Base") gives "abc|base", so "/home
     * BASE" finds the same entry.
     */
    private static String key(String playerUuid, String name) {
        return playerUuid + "|" + name.toLowerCase(Locale.ROOT);
    }

    /** Public access to the home key format. */
    public static String keyFor(String playerUuid, String name) {
        return key(playerUuid, name);
    }

    /** Count of distinct homes for a player (e.g. for limits) — robust to mixed keys. */
    public int countHomes(String playerUuid) {
        String prefix = playerUuid + "|";
        Set<String> names = new HashSet<>();
        for (String k : homes.keySet()) {
            if (!k.startsWith(prefix)) continue;
            String rest = k.substring(prefix.length());
            int sep = rest.indexOf('|');
            if (sep >= 0) rest = rest.substring(sep + 1);
            names.add(rest); // normalized name form
        }
        return names.size();
    }

    private static String legacyKey(String playerUuid, ResourceKey<Level> dimension, String name) {
        return playerUuid + "|" + dimensionPart(dimension) + "|" + name.toLowerCase(Locale.ROOT);
    }

    public TeleportData() {
    }

    private TeleportData(Map<String, GlobalPos> homes, Map<String, GlobalPos> backs) {
        this.homes.putAll(homes);
        this.backs.putAll(backs);
    }

    /**
     * computeIfAbsent loads the saved data or creates it, then caches it in the storage. Repeated
     * calls therefore return the same instance for the server's lifetime.
     */
    public static TeleportData get(MinecraftServer server) {
        return server.overworld().getDataStorage().computeIfAbsent(TYPE);
    }

    public void setHome(String playerUuid, ResourceKey<Level> dimension, BlockPos pos, String name) {
        homes.put(key(playerUuid, name), GlobalPos.of(dimension, pos));
        // Homes are name-only now — remove any legacy dimension-scoped variants for this name.
        String legacySuffix = "|" + name.toLowerCase(Locale.ROOT);
        // This removes any other key for the same player that ends in "|name". For example,
        // setting "Base" drops "abc|the_nether|base" but keeps the new "abc|base".
        homes.keySet().removeIf(k -> k.startsWith(playerUuid + "|") && k.endsWith(legacySuffix)
                && !k.equals(key(playerUuid, name)));
        setDirty();
    }

    public GlobalPos getHome(String playerUuid, ResourceKey<Level> dimension, String name) {
        // The dimension argument matters only for the legacy fallback below. A name-only home is
        // returned no matter which dimension the caller is in.
        GlobalPos g = homes.get(key(playerUuid, name));
        if (g != null) return g;
        // Back-compat: legacy homes are stored per-dimension as "uuid|dim|name". Use the home
        // in the dimension you call /home from when several share a name.
        return homes.get(legacyKey(playerUuid, dimension, name));
    }

    public boolean removeHome(String playerUuid, ResourceKey<Level> dimension, String name) {
        // Because || short-circuits, a legacy entry is tried only when no name-only entry existed,
        // and only the legacy entry for the given dimension.
        boolean removed = homes.remove(key(playerUuid, name)) != null
                || homes.remove(legacyKey(playerUuid, dimension, name)) != null;
        if (removed) setDirty();
        return removed;
    }

    public void setBack(String playerUuid, ResourceKey<Level> dimension, Vec3 pos, float yaw, float pitch) {
        // containing() floors each coordinate, so x = 10.7 becomes 10 and x = -0.3 becomes -1. The
        // stored /back point is therefore a block position.
        GlobalPos globalPos = GlobalPos.of(dimension, BlockPos.containing(pos.x, pos.y, pos.z));
        backs.put(playerUuid, globalPos);
        setDirty();
    }

    /**
     * Returns null when no /back location has been recorded for this player.
     */
    public GlobalPos getBack(String playerUuid) {
        return backs.get(playerUuid);
    }
}
