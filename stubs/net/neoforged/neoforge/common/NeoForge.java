// Stand-in.
package net.neoforged.neoforge.common;

public interface NeoForge {
    net.neoforged.bus.api.IEventBus EVENT_BUS = net.neoforged.bus.api.BusBuilder.builder().build();
}
