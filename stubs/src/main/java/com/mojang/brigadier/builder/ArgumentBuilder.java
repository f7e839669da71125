package com.mojang.brigadier.builder;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

/** Stand-in for brigadier's ArgumentBuilder: a command node with its children, requirement and command. */
public abstract class ArgumentBuilder<S, T extends ArgumentBuilder<S, T>> {
    private final List<ArgumentBuilder<S, ?>> children = new ArrayList<>();
    private Predicate<S> requirement = source -> true;
    private Command<S> command;

    public T then(ArgumentBuilder<S, ?> argument) {
        children.add(argument);
        return getThis();
    }

    public T requires(Predicate<S> requirement) {
        this.requirement = requirement;
        return getThis();
    }

    public T executes(Command<S> command) {
        this.command = command;
        return getThis();
    }

    protected abstract T getThis();

    /** Reads this node's part at the start of the input into the context: the length read, or -1 where it does not match. */
    protected abstract int read(String input, CommandContext<S> context);

    /**
     * Runs the input that follows this node: the first child that is there for the source and reads the
     * input's start goes on with the rest; where the input ends, this node's command runs.
     */
    public int run(String input, CommandContext<S> context) throws CommandSyntaxException {
        if (input.isEmpty()) {
            if (command != null) {
                return command.run(context);
            }
        } else {
            for (ArgumentBuilder<S, ?> child : children) {
                int length = child.requirement.test(context.getSource()) ? child.read(input, context) : -1;
                if (length >= 0) {
                    return child.run(input.substring(Math.min(length + 1, input.length())), context);
                }
            }
        }
        throw new CommandSyntaxException("Unknown or incomplete command");
    }
}
