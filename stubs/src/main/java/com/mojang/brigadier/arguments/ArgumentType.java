package com.mojang.brigadier.arguments;

/** Stand-in for brigadier's ArgumentType: how an argument is read from the input. */
public interface ArgumentType<T> {
    T parse(String text);

    /** How much of the input the argument takes: one word, unless the type says otherwise. */
    default int length(String input) {
        int space = input.indexOf(' ');
        return space < 0 ? input.length() : space;
    }
}
