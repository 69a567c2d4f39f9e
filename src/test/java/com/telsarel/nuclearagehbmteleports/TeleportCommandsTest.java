/*
 * Drives the teleport commands through a console-style server that takes lines such as "join A",
 * "tick 6000" or "A /tpr B", checking each printed output for an expected piece.
 */
package com.telsarel.nuclearagehbmteleports;

import static org.junit.Assert.assertTrue;

import net.minecraft.server.MinecraftServer;
import org.junit.Test;

public class TeleportCommandsTest {
    private final MinecraftServer server = new MinecraftServer();

    // Console line, then part of its output, and so on.
    private String run(String... steps) {
        String printed = "";
        // An empty expected piece, as after "join A", matches any output.
        for (int i = 0; i < steps.length; i += 2) assertTrue(printed, (printed = String.join("\n", server.run(steps[i]))).contains(steps[i + 1]));
        return printed;
    }

    @Test
    public void tprAndMenu() {
        run("join A", "", "join B", "", "B /tpr yes", "No request", "A /tpr A", "No other", "A /tpr B", "B: A asks",
                "B /tpr yes", "[title] Being teleported...\nA: [moved to 0.5 64.0 0.5]", "A /tpr B", "Wait 300s", "tick 6000", "",
                "A /tpr B", "sent", "B /tpr no", "A: B declined", "join C", "", "C /tpr B", "sent", "tick 1201", "C: Request timed out", "A /menu", "[menu A Menu]");
    }

    @Test
    public void homesBackAndPermission() {
        // Index 1 is the "[moved to …]" line, which follows the title line of the random teleport.
        String moved = run("join A", "", "A /back", "No back", "A /home x", "No home", "A /sethome x", "set", "A /rtp", "").split("\n")[1];
        run("A /home X", "[moved to 0.5 64.0 0.5]", "A /back", moved, "kill A", "", "A /back", moved, "A /delhome x", "deleted");
        for (int i = 0; i < 10; i++) run("A /sethome h" + i, "set");
        // The test expects H9 to re-set the existing h9, so it passes at the limit.
        run("A /sethome x", "limit: 10", "A /sethome H9", "set", "A /homelist", "Homes: h0, h1");
        TeleportConfig.PERM_RTP.set(1);
        // Level 1 is now needed, so A (level 0) gets Unknown, while Op, joined at level 1, can
        // jump.
        run("A /rtp", "Unknown", "join Op 1", "", "Op /rtp", "Op: [moved");
        TeleportConfig.PERM_RTP.set(0);
    }
}
