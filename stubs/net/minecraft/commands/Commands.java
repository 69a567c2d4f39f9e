// Stand-in.
package net.minecraft.commands;

import com.mojang.brigadier.builder.ArgumentBuilder;

public interface Commands {
    static ArgumentBuilder<CommandSourceStack> literal(String name) { return new ArgumentBuilder<>(name, true); }
    /**
     * Ignores the argument type.
     */
    static ArgumentBuilder<CommandSourceStack> argument(String name, com.mojang.brigadier.arguments.StringArgumentType type) { return new ArgumentBuilder<>(name, false); }
}
