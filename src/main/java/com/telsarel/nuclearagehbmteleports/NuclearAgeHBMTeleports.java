/*
 * Mod entry point that connects NeoForge events to TeleportCommands. The constructor adds a
 * mod-bus listener for mod construction and registers this instance on the game event bus. The
 * handlers then pass command registration, entity deaths and end-of-tick server events to
 * TeleportCommands static methods without any logic of their own.
 */
package com.telsarel.nuclearagehbmteleports;

import com.mojang.logging.LogUtils;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.RegisterCommandsEvent;
import net.neoforged.neoforge.event.entity.living.LivingDeathEvent;
import net.neoforged.neoforge.event.tick.ServerTickEvent;

import org.slf4j.Logger;

@Mod(NuclearAgeHBMTeleports.MOD_ID)
public class NuclearAgeHBMTeleports {
    public static final String MOD_ID = "nuclearagehbmteleports";
    private static final Logger LOGGER = LogUtils.getLogger();

    public NuclearAgeHBMTeleports(IEventBus modEventBus) {
        LOGGER.info("Initializing {} mod", MOD_ID);
        modEventBus.addListener(TeleportCommands::onConstructMod);
        // The instance is registered, not the class, because the @SubscribeEvent handlers below
        // are instance methods and would not be found on a class registration.
        NeoForge.EVENT_BUS.register(this);
    }

    @SubscribeEvent
    public void onRegisterCommands(RegisterCommandsEvent event) {
        TeleportCommands.register(event.getDispatcher());
    }

    @SubscribeEvent
    public void onLivingDeath(LivingDeathEvent event) {
        TeleportCommands.onDeath(event);
    }

    @SubscribeEvent
    public void onServerTick(ServerTickEvent.Post event) {
        TeleportCommands.onServerTick(event);
    }
}
