// Stand-in.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.Command;
import java.util.function.Predicate;

public class ArgumentBuilder<S> {
    public final String name;
    public final boolean literal;
    public final java.util.List<ArgumentBuilder<S>> children = new java.util.ArrayList<>();
    public Predicate<S> requirement = source -> true;
    public Command<S> command;
    public ArgumentBuilder(String name, boolean literal) { this.name = name; this.literal = literal; }
    /**
     * Adds the child with no check, unlike Brigadier, which throws once a redirect is set.
     */
    public ArgumentBuilder<S> then(ArgumentBuilder<S> child) { children.add(child); return this; }
    public ArgumentBuilder<S> requires(Predicate<S> requirement) { this.requirement = requirement; return this; }
    public ArgumentBuilder<S> executes(Command<S> command) { this.command = command; return this; }
}
