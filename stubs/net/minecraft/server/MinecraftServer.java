// Stand-in.
package net.minecraft.server;

import com.mojang.brigadier.CommandDispatcher;
import java.util.List;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.players.PlayerList;
import net.neoforged.neoforge.common.NeoForge;

public class MinecraftServer {
    static {
        // Builds the mod and posts its construct event on class load, which Minecraft's server
        // class does not do.
        var modBus = net.neoforged.bus.api.BusBuilder.builder().build();
        new com.telsarel.nuclearagehbmteleports.NuclearAgeHBMTeleports(modBus);
        modBus.post(new net.neoforged.fml.event.lifecycle.FMLConstructModEvent());
    }
    private final ServerLevel overworld = new ServerLevel(this);
    private final PlayerList players = new PlayerList();
    private final CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();
    public List<String> printed;
    private int tickCount;
    public MinecraftServer() { NeoForge.EVENT_BUS.post(new net.neoforged.neoforge.event.RegisterCommandsEvent(dispatcher)); }

    public static void main(String[] args) {
        var server = new MinecraftServer();
        new java.util.Scanner(System.in).useDelimiter("\n").forEachRemaining(line -> server.run(line).forEach(System.out::println));
    }

    public List<String> run(String line) {
        printed = new java.util.ArrayList<>();
        String[] words = line.trim().split(" +");
        switch (words[0]) {
            case "join" -> players.put(words[1], new ServerPlayer(overworld, words[1], words.length > 2 ? Integer.parseInt(words[2]) : 0));
            case "kill" -> {
                var player = players.get(words[1]);
                NeoForge.EVENT_BUS.post(new net.neoforged.neoforge.event.entity.living.LivingDeathEvent(player));
                player.teleportTo(overworld, 0.5, 64, 0.5, java.util.Set.of(), 0, 0, true);
            }
            case "tick" -> {
                for (int i = Integer.parseInt(words[1]); i > 0; i--) {
                    tickCount++;
                    NeoForge.EVENT_BUS.post(new net.neoforged.neoforge.event.tick.ServerTickEvent.Post(this));
                }
            }
            default -> {
                CommandSourceStack source = players.get(words[0]).createCommandSourceStack();
                try { dispatcher.execute(line.substring(line.indexOf('/') + 1), source); }
                catch (com.mojang.brigadier.exceptions.CommandSyntaxException e) { source.sendFailure(net.minecraft.network.chat.Component.literal(e.getMessage())); }
            }
        }
        return printed;
    }

    public ServerLevel overworld() { return overworld; }
    /**
     * Gives the overworld for every dimension; Minecraft gives null for one with no loaded level.
     */
    public ServerLevel getLevel(net.minecraft.resources.ResourceKey<?> dimension) { return overworld; }
    public PlayerList getPlayerList() { return players; }
    public int getTickCount() { return tickCount; }
}
