package com.mojang.brigadier.builder;

import com.mojang.brigadier.context.CommandContext;

/** Stand-in for brigadier's LiteralArgumentBuilder: a node that matches one word. */
public class LiteralArgumentBuilder<S> extends ArgumentBuilder<S, LiteralArgumentBuilder<S>> {
    private final String literal;

    private LiteralArgumentBuilder(String literal) {
        this.literal = literal;
    }

    public static <S> LiteralArgumentBuilder<S> literal(String name) {
        return new LiteralArgumentBuilder<>(name);
    }

    @Override
    protected LiteralArgumentBuilder<S> getThis() {
        return this;
    }

    @Override
    protected int read(String input, CommandContext<S> context) {
        // Leaves the context untouched, unlike brigadier, whose literal node records its match
        // there.
        return input.equals(literal) || input.startsWith(literal + " ") ? literal.length() : -1;
    }
}
