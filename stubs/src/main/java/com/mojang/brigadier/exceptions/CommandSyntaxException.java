package com.mojang.brigadier.exceptions;

/** Stand-in for brigadier's CommandSyntaxException: input that no command takes, or an argument that fails. */
public class CommandSyntaxException extends Exception {
    public CommandSyntaxException(String message) {
        super(message);
    }
}
