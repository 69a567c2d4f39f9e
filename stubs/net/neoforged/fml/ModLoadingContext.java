// Stand-in.
package net.neoforged.fml;

public interface ModLoadingContext {
    ModContainer CONTAINER = new ModContainer();
    /**
     * Every call gives one shared container, unlike FML, which gives the active mod's container.
     */
    static ModLoadingContext get() { return () -> CONTAINER; }
    ModContainer getActiveContainer();
}
