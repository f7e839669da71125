package net.minecraft;

import java.util.List;
import java.util.function.Consumer;
import java.util.function.Supplier;

/** Stand-in for Minecraft's ServerCommandSource: a permission level, the server's players and where feedback goes. */
public class class_2168 {
    private final int level;
    private final List<class_3222> players;
    private final Consumer<class_2561> output;

    public class_2168(int level, List<class_3222> players, Consumer<class_2561> output) {
        this.level = level;
        this.players = players;
        this.output = output;
    }

    public boolean method_9259(int level) {
        return this.level >= level;
    }

    /** There are no other operators here to broadcast to. */
    public void method_9226(Supplier<class_2561> feedback, boolean broadcastToOps) {
        output.accept(feedback.get());
    }

    public List<class_3222> players() {
        return players;
    }
}
