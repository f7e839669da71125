package com.mojang.brigadier.builder;

import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;

/** Stand-in for brigadier's RequiredArgumentBuilder: a node that parses an argument by its type. */
public class RequiredArgumentBuilder<S, T> extends ArgumentBuilder<S, RequiredArgumentBuilder<S, T>> {
    private final String name;
    private final ArgumentType<T> type;

    private RequiredArgumentBuilder(String name, ArgumentType<T> type) {
        this.name = name;
        this.type = type;
    }

    public static <S, T> RequiredArgumentBuilder<S, T> argument(String name, ArgumentType<T> type) {
        return new RequiredArgumentBuilder<>(name, type);
    }

    @Override
    protected RequiredArgumentBuilder<S, T> getThis() {
        return this;
    }

    @Override
    protected int read(String input, CommandContext<S> context) {
        // Never returns -1 here, since parse cannot fail, unlike brigadier, whose argument types
        // may throw.
        int length = type.length(input);
        context.putArgument(name, type.parse(input.substring(0, length)));
        return length;
    }
}
