/*
 * Builds the mod's server config spec once, in the static initializer, with values grouped into
 * cooldowns, permissions, messages, homes and rtp sections. register() gives the finished spec to
 * the active mod container as a SERVER config. The static getters call get() on each use, so
 * callers always read the value currently loaded rather than a copy taken at startup.
 */
package com.telsarel.nuclearagehbmteleports;

import net.neoforged.fml.ModLoadingContext;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.common.ModConfigSpec;

/**
 * Server-side config for NuclearAgeHBMTeleports. Covers cooldowns, permissions, messaging,
 * home limits and /rtp distances.
 */
public final class TeleportConfig {

    public static final ModConfigSpec SPEC;
    public static final ModConfigSpec.IntValue TPR_COOLDOWN_SECONDS;
    public static final ModConfigSpec.IntValue RTP_COOLDOWN_SECONDS;
    public static final ModConfigSpec.IntValue REQUEST_TIMEOUT_SECONDS;
    public static final ModConfigSpec.ConfigValue<String> TELEPORT_MESSAGE;
    public static final ModConfigSpec.IntValue MAX_HOMES_PER_PLAYER;
    /** Minimum distance from the player for /rtp targets. */
    public static final ModConfigSpec.IntValue RTP_MIN_RADIUS;
    /** Maximum distance from the player for /rtp targets. */
    public static final ModConfigSpec.IntValue RTP_MAX_RADIUS;
    /** Minimum permission level for /tpr and /tpr yes|no (0 = everyone). */
    public static final ModConfigSpec.IntValue PERM_TPR;
    /** Min permission level for /rtp (0 = everyone). */
    public static final ModConfigSpec.IntValue PERM_RTP;
    /** Min permission level for /sethome (0 = everyone). */
    public static final ModConfigSpec.IntValue PERM_SETHOME;
    /** Min permission level for /home (0 = everyone). */
    public static final ModConfigSpec.IntValue PERM_HOME;
    /** Min permission level for /homelist (0 = everyone). */
    public static final ModConfigSpec.IntValue PERM_HOMELIST;
    /** Min permission level for /back (0 = everyone). */
    public static final ModConfigSpec.IntValue PERM_BACK;

    static {
        // Each push opens a named section and the matching pop closes it. Keys are scoped to their
        // section, so "tpr" and "rtp" can appear under both cooldowns and permissions without
        // clashing.
        ModConfigSpec.Builder b = new ModConfigSpec.Builder();

        b.comment("Cooldown settings for teleport commands (in seconds)").push("cooldowns");
        TPR_COOLDOWN_SECONDS = b
                .comment("Cooldown in seconds between /tpr requests (per player). Default 300 = 5 minutes. Set to 0 to disable.")
                .defineInRange("tpr", 300, 0, Integer.MAX_VALUE);
        RTP_COOLDOWN_SECONDS = b
                .comment("Cooldown in seconds between /rtp uses (per player). Set to 0 to disable.")
                .defineInRange("rtp", 0, 0, Integer.MAX_VALUE);
        // The lower bound of 5 means the config cannot make a request expire in under five
        // seconds, while the upper bound is effectively unlimited.
        REQUEST_TIMEOUT_SECONDS = b
                .comment("How long a /tpr request waits for yes/no before it is declined automatically (seconds).")
                .defineInRange("requestTimeout", 60, 5, Integer.MAX_VALUE);
        b.pop();

        b.comment("Permission levels for commands.").push("permissions");
        // The range 0 to 4 covers exactly the five levels listed in the comment text, so an entry
        // cannot demand a level above owner.
        PERM_TPR = b.comment("Permission level needed for /tpr and /tpr yes|no. 0 = everyone (no admin required). Levels: 0 player, 1 moderator, 2 gamemaster, 3 admin, 4 owner.")
                .defineInRange("tpr", 0, 0, 4);
        PERM_RTP = b.comment("Permission level needed for /rtp.").defineInRange("rtp", 0, 0, 4);
        PERM_SETHOME = b.comment("Permission level needed for /sethome.").defineInRange("sethome", 0, 0, 4);
        PERM_HOME = b.comment("Permission level needed for /home.").defineInRange("home", 0, 0, 4);
        PERM_HOMELIST = b.comment("Permission level needed for /homelist.").defineInRange("homelist", 0, 0, 4);
        PERM_BACK = b.comment("Permission level needed for /back.").defineInRange("back", 0, 0, 4);
        b.pop();

        b.comment("Teleport messaging").push("messages");
        TELEPORT_MESSAGE = b
                .comment("The title text shown on screen when a teleport starts.")
                .define("beingTeleported", "Being teleported...");
        b.pop();

        b.comment("Home settings").push("homes");
        // The range starts at -1 so that the documented "unlimited" value is accepted. A value of
        // 0 is also inside the range.
        MAX_HOMES_PER_PLAYER = b
                .comment("Maximum number of homes a player can set. Set to -1 for unlimited.")
                .defineInRange("maxHomes", 10, -1, Integer.MAX_VALUE);
        b.pop();

        b.comment("Random teleport (/rtp) landing distance").push("rtp");
        // Both radii are capped at 1,000,000. The minimum may be 0, but the maximum must be at
        // least 1.
        RTP_MIN_RADIUS = b
                .comment("Minimum distance in blocks from the player that /rtp will land. Default 5000.")
                .defineInRange("minRadius", 5000, 0, 1_000_000);
        RTP_MAX_RADIUS = b
                .comment("Maximum distance in blocks from the player that /rtp will land. Default 1000000.")
                .defineInRange("maxRadius", 1_000_000, 1, 1_000_000);
        b.pop();

        // build() runs only after every define call above. Because all the final fields are
        // assigned inside this block, every getter depends on this static initializer having
        // finished.
        SPEC = b.build();
    }

    private TeleportConfig() {}

    /**
     * getActiveContainer() needs a mod container to be active, which ties this call to mod loading
     * rather than to any later point in the game.
     */
    public static void register() {
        ModLoadingContext.get().getActiveContainer().registerConfig(ModConfig.Type.SERVER, SPEC);
    }

    public static int tprCooldownSeconds() { return TPR_COOLDOWN_SECONDS.get(); }
    public static int requestTimeoutSeconds() { return REQUEST_TIMEOUT_SECONDS.get(); }

    public static int permTpr() { return PERM_TPR.get(); }
    public static int permRtp() { return PERM_RTP.get(); }
    public static int permSethome() { return PERM_SETHOME.get(); }
    public static int permHome() { return PERM_HOME.get(); }
    public static int permHomelist() { return PERM_HOMELIST.get(); }
    public static int permBack() { return PERM_BACK.get(); }
    public static int rtpCooldownSeconds() { return RTP_COOLDOWN_SECONDS.get(); }
    public static String teleportMessage() { return TELEPORT_MESSAGE.get(); }
    public static int maxHomesPerPlayer() { return MAX_HOMES_PER_PLAYER.get(); }
    public static int rtpMinRadius() { return RTP_MIN_RADIUS.get(); }
    public static int rtpMaxRadius() { return RTP_MAX_RADIUS.get(); }
}
