// Stand-in.
package net.neoforged.fml.event.lifecycle;

public class FMLConstructModEvent extends net.neoforged.bus.api.Event {}
