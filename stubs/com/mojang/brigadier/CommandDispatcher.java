// Stand-in.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class CommandDispatcher<S> extends ArgumentBuilder<S> {
    public CommandDispatcher() { super("", true); }
    public void register(ArgumentBuilder<S> command) { then(command); }

    public int execute(String input, S source) throws CommandSyntaxException {
        ArgumentBuilder<S> node = this;
        var arguments = new java.util.HashMap<String, String>();
        // Splits on spaces and keeps arguments as raw strings; Brigadier parses each one by its
        // argument type.
        for (String word : input.trim().split(" +")) {
            ArgumentBuilder<S> next = null;
            for (ArgumentBuilder<S> child : node.children)
                if (child.requirement.test(source) && (child.literal ? child.name.equals(word) : next == null)) next = child;
            if (next != null && !next.literal) arguments.put(next.name, word);
            if ((node = next) == null) break;
        }
        if (node == null || node.command == null) throw new CommandSyntaxException("Unknown or incomplete command: " + input);
        return node.command.run(new com.mojang.brigadier.context.CommandContext<>(source, arguments));
    }
}
