// Stand-in.
package com.mojang.brigadier.context;

public record CommandContext<S>(S getSource, java.util.Map<String, String> arguments) {
    /**
     * Gives null for an unknown name; Brigadier throws IllegalArgumentException.
     */
    public <V> V getArgument(String name, Class<V> type) { return type.cast(arguments.get(name)); }
}
