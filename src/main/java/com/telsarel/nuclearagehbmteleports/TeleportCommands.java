/*
 * Adds player teleport commands to a Brigadier dispatcher: requests to join another player (/tpr),
 * random jumps (/rtp), named homes, a return point (/back) and a menu. Permission levels and
 * limits are read from TeleportConfig each time they are checked. Homes and back points live in
 * the server's TeleportData, while pending requests and cooldowns sit in two static in-memory
 * maps. Every move passes through the five-argument teleport, which saves the player's current
 * spot as the back point before moving them, and onDeath saves it the same way. onServerTick drops
 * requests older than the configured timeout and tells both players.
 */
package com.telsarel.nuclearagehbmteleports;

import static com.mojang.brigadier.arguments.StringArgumentType.getString;
import static com.mojang.brigadier.arguments.StringArgumentType.word;
import static net.minecraft.commands.Commands.argument;
import static net.minecraft.commands.Commands.literal;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.telsarel.nuclearagehbmteleports.servergui.CustomInventoryMenu;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.GlobalPos;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.game.ClientboundSetTitleTextPacket;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.levelgen.Heightmap;
import net.neoforged.fml.event.lifecycle.FMLConstructModEvent;
import net.neoforged.neoforge.event.entity.living.LivingDeathEvent;
import net.neoforged.neoforge.event.tick.ServerTickEvent;

public final class TeleportCommands {

    /**
     * Who asked and the server tick when they asked, used to time the request out.
     */
    private record Request(UUID requester, int tick) {}

    /**
     * Keyed by the target's UUID, so each target holds at most one request, and a new request to
     * them replaces the old one.
     */
    private static final Map<UUID, Request> REQUESTS = new HashMap<>();
    /**
     * Keyed by command name plus player UUID, so each command has its own timer per player; the
     * values are the ticks at which cooldowns end.
     */
    private static final Map<String, Long> COOLDOWNS = new HashMap<>();

    public static void onConstructMod(FMLConstructModEvent event) {
        TeleportConfig.register();
    }

    public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
        // A word that matches the literal yes or no is taken as an answer, never as a player name,
        // because Brigadier prefers a matching literal over an argument.
        dispatcher.register(literal("tpr").requires(s -> s.hasPermission(TeleportConfig.permTpr()))
                .then(literal("yes").executes(c -> answer(c.getSource(), true)))
                .then(literal("no").executes(c -> answer(c.getSource(), false)))
                .then(argument("player", word()).executes(c -> request(c.getSource(), getString(c, "player")))));
        dispatcher.register(literal("rtp").requires(s -> s.hasPermission(TeleportConfig.permRtp())).executes(c -> randomTeleport(c.getSource())));
        dispatcher.register(literal("sethome").requires(s -> s.hasPermission(TeleportConfig.permSethome())).then(argument("name", word()).executes(c -> {
            ServerPlayer player = c.getSource().getPlayerOrException();
            TeleportData data = TeleportData.get(player.level().getServer());
            String name = getString(c, "name"), uuid = player.getUUID().toString();
            int max = TeleportConfig.maxHomesPerPlayer();
            // A max of -1 means no limit. A name whose key already exists may be overwritten even
            // at the limit: with max 10 and ten homes, re-setting one of them passes, while a new
            // name gets "Home limit: 10."
            if (max != -1 && !data.homes.containsKey(TeleportData.keyFor(uuid, name)) && data.countHomes(uuid) >= max)
                return fail(c.getSource(), "Home limit: " + max + ".");
            data.setHome(uuid, player.level().dimension(), player.blockPosition(), name);
            return succeed(c.getSource(), "Home " + name + " set.");
        })));
        dispatcher.register(literal("delhome").requires(s -> s.hasPermission(TeleportConfig.permSethome())).then(argument("name", word()).executes(c -> {
            ServerPlayer player = c.getSource().getPlayerOrException();
            String name = getString(c, "name");
            return TeleportData.get(player.level().getServer()).removeHome(player.getUUID().toString(), player.level().dimension(), name)
                    ? succeed(c.getSource(), "Home " + name + " deleted.") : fail(c.getSource(), "No home " + name + ".");
        })));
        dispatcher.register(literal("home").requires(s -> s.hasPermission(TeleportConfig.permHome())).then(argument("name", word()).executes(c -> {
            ServerPlayer player = c.getSource().getPlayerOrException();
            String name = getString(c, "name");
            return teleport(c.getSource(), TeleportData.get(player.level().getServer()).getHome(player.getUUID().toString(), player.level().dimension(), name), "home " + name);
        })));
        dispatcher.register(literal("homelist").requires(s -> s.hasPermission(TeleportConfig.permHomelist())).executes(c -> {
            // Keys starting with the player's UUID and '|' belong to this player. The name is the
            // text after the last '|', repeats are shown once, and the order is plain string
            // order, so h10 comes before h2.
            String prefix = c.getSource().getPlayerOrException().getUUID() + "|";
            String names = String.join(", ", TeleportData.get(c.getSource().getServer()).homes.keySet().stream()
                    .filter(k -> k.startsWith(prefix)).map(k -> k.substring(k.lastIndexOf('|') + 1)).distinct().sorted().toList());
            return succeed(c.getSource(), names.isEmpty() ? "No homes." : "Homes: " + names);
        }));
        dispatcher.register(literal("back").requires(s -> s.hasPermission(TeleportConfig.permBack())).executes(c -> teleport(c.getSource(),
                TeleportData.get(c.getSource().getServer()).getBack(c.getSource().getPlayerOrException().getUUID().toString()), "back")));
        // No permission requirement: any player may run it.
        dispatcher.register(literal("menu").executes(c -> {
            ServerPlayer player = c.getSource().getPlayerOrException();
            player.openMenu(new CustomInventoryMenu(player));
            return succeed(c.getSource(), "Menu opened.");
        }));
    }

    private static int request(CommandSourceStack source, String targetName) throws CommandSyntaxException {
        ServerPlayer player = source.getPlayerOrException(), target = source.getServer().getPlayerList().getPlayerByName(targetName);
        if (target == null || target == player) return fail(source, "No other player " + targetName + ".");
        // The cooldown starts only after the target check passes. If a cooldown is running,
        // startCooldown has already sent the wait message, so 0 is returned with no other reply.
        if (!startCooldown(source, "tpr" + player.getUUID(), TeleportConfig.tprCooldownSeconds())) return 0;
        REQUESTS.put(target.getUUID(), new Request(player.getUUID(), source.getServer().getTickCount()));
        target.sendSystemMessage(Component.literal(player.getName().getString() + " asks to teleport to you: /tpr yes|no"));
        return succeed(source, "Request sent.");
    }

    private static int answer(CommandSourceStack source, boolean accept) throws CommandSyntaxException {
        ServerPlayer target = source.getPlayerOrException();
        // Removing first makes each request answerable once; a second /tpr yes gets "No request."
        Request request = REQUESTS.remove(target.getUUID());
        if (request == null) return fail(source, "No request.");
        ServerPlayer requester = source.getServer().getPlayerList().getPlayer(request.requester());
        // An offline requester is not moved, yet the target is still told they accepted. A
        // requester who is moved lands on the target's exact coordinates, not on a block centre.
        if (accept && requester != null) teleport(requester, target.level(), target.position().x, target.position().y, target.position().z);
        String answer = accept ? " accepted" : " declined";
        tell(source.getServer(), request.requester(), target.getName().getString() + answer + ".");
        return succeed(source, "You" + answer + ".");
    }

    public static void onServerTick(ServerTickEvent.Post event) {
        MinecraftServer server = event.getServer();
        REQUESTS.entrySet().removeIf(e -> {
            // A request is kept while its age is at most timeout × 20 ticks: with a 60-second
            // timeout, a request made at tick 6000 stays through tick 7200 and is dropped at 7201.
            if (server.getTickCount() - e.getValue().tick() <= TeleportConfig.requestTimeoutSeconds() * 20) return false;
            tell(server, e.getValue().requester(), "Request timed out: declined.");
            tell(server, e.getKey(), "Request timed out: declined.");
            return true;
        });
    }

    private static int randomTeleport(CommandSourceStack source) throws CommandSyntaxException {
        ServerPlayer player = source.getPlayerOrException();
        if (!startCooldown(source, "rtp" + player.getUUID(), TeleportConfig.rtpCooldownSeconds())) return 0;
        // A configured maximum below the minimum is raised to it, so every jump is then exactly
        // min blocks.
        int min = TeleportConfig.rtpMinRadius(), max = Math.max(min, TeleportConfig.rtpMaxRadius());
        double angle = Math.random() * 2 * Math.PI, distance = min + Math.random() * (max - min);
        // Example: from x 0.5, z 0.5 with angle 0 and distance 100, x = floor(100.5) = 100 and z =
        // floor(0.5) = 0, and the player lands at 100.5, 0.5.
        int x = (int) Math.floor(player.position().x + Math.cos(angle) * distance), z = (int) Math.floor(player.position().z + Math.sin(angle) * distance);
        ServerLevel level = player.level();
        // x >> 4 is floor(x / 16) even for negatives, so x = -1 is in chunk -1.
        level.getChunk(x >> 4, z >> 4); // loads the heightmap
        // The y is the MOTION_BLOCKING heightmap value for that column, which puts the player on
        // the surface.
        teleport(player, level, x + 0.5, level.getHeight(Heightmap.Types.MOTION_BLOCKING, x, z), z + 0.5);
        return succeed(source, "Teleported " + (int) distance + " blocks.");
    }

    public static void onDeath(LivingDeathEvent event) {
        if (event.getEntity() instanceof ServerPlayer player) storeBack(player);
    }

    /**
     * Shared by /home and /back. A null position replies "No <what>." and returns 0; otherwise the
     * player stands at the centre of the stored block, at its stored y.
     */
    private static int teleport(CommandSourceStack source, GlobalPos pos, String what) throws CommandSyntaxException {
        if (pos == null) return fail(source, "No " + what + ".");
        teleport(source.getPlayerOrException(), source.getServer().getLevel(pos.dimension()), pos.pos().getX() + 0.5, pos.pos().getY(), pos.pos().getZ() + 0.5);
        return succeed(source, "Teleported to " + what + ".");
    }

    private static void teleport(ServerPlayer player, ServerLevel level, double x, double y, double z) {
        // Runs before the move, so the spot being left is saved, including when /back itself moves
        // the player.
        storeBack(player);
        player.connection.send(new ClientboundSetTitleTextPacket(Component.literal(TeleportConfig.teleportMessage())));
        player.teleportTo(level, x, y, z, Set.of(), player.getYRot(), player.getXRot(), true);
    }

    private static void storeBack(ServerPlayer player) {
        TeleportData.get(player.level().getServer()).setBack(player.getUUID().toString(), player.level().dimension(), player.position(), player.getYRot(), player.getXRot());
    }

    private static boolean startCooldown(CommandSourceStack source, String key, int seconds) {
        // A key never used defaults to now, so left is 0. Example with a 300-second cooldown
        // started at tick 0: the end tick is 6000; at tick 1 left is 5999, and (5999 + 19) / 20
        // shows 300 s, rounded up; from tick 6000 a new cooldown may start.
        long now = source.getServer().getTickCount(), left = COOLDOWNS.getOrDefault(key, now) - now;
        if (left > 0) fail(source, "Wait " + (left + 19) / 20 + "s.");
        else COOLDOWNS.put(key, now + seconds * 20L);
        return left <= 0;
    }

    /**
     * A UUID with no online player is ignored, so the message is dropped.
     */
    private static void tell(MinecraftServer server, UUID uuid, String message) {
        ServerPlayer player = server.getPlayerList().getPlayer(uuid);
        if (player != null) player.sendSystemMessage(Component.literal(message));
    }

    private static int succeed(CommandSourceStack source, String message) {
        source.sendSuccess(() -> Component.literal(message), false);
        return 1;
    }

    private static int fail(CommandSourceStack source, String message) {
        source.sendFailure(Component.literal(message));
        return 0;
    }
}
