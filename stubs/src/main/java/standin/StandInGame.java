/*
 * Instantiates each main entrypoint named by a fabric.mod.json and calls onInitialize, fires
 * command registration once with a dedicated environment, then reads console lines to list item
 * groups, place a block at one fixed position and use an item on it, or run a command and print
 * each player's inventory.
 */
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.io.BufferedReader;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.minecraft.class_1269;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_1838;
import net.minecraft.class_1937;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_7157;
import net.minecraft.class_7923;

/**
 * Stand-in for the game and Fabric Loader, not the real host. Like the loader, it creates each class that
 * a fabric.mod.json on the class path names under entrypoints.main and initializes it; like a server
 * starting, it fires the command registration event with its dispatcher. Its server has the players Steve
 * and Alex, and main reads console lines: "tabs", "use <item id> <block id>", or a command.
 */
public final class StandInGame {
    private static final class_2338 USE_POS = new class_2338(0, 64, 0);

    public final List<class_3222> players = List.of(new class_3222("Steve"), new class_3222("Alex"));
    public final CommandDispatcher<class_2168> dispatcher = new CommandDispatcher<>();
    public final class_1937 world = new class_1937(false);

    public StandInGame() throws IOException, ReflectiveOperationException {
        for (URL mod : Collections.list(getClass().getClassLoader().getResources("fabric.mod.json"))) {
            // Each main entry must be a plain class name string, while Fabric Loader also accepts
            // objects with an adapter and value, and Class::member references, which fail here; a
            // fabric.mod.json without entrypoints throws here, where the loader skips it.
            for (JsonElement entrypoint : read(mod).getAsJsonObject("entrypoints").getAsJsonArray("main")) {
                ((ModInitializer) Class.forName(entrypoint.getAsString()).getConstructor().newInstance()).onInitialize();
            }
        }
        CommandRegistrationCallback.EVENT.invoker().register(dispatcher, new class_7157() {}, class_2170.class_5364.DEDICATED);
    }

    private static JsonObject read(URL url) throws IOException {
        try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        }
    }

    /** A title as the client shows it: a translation key is looked up in assets/<namespace>/lang/en_us.json. */
    private String title(String namespace, class_2561 text) throws IOException {
        URL lang = getClass().getClassLoader().getResource("assets/" + namespace + "/lang/en_us.json");
        JsonElement translation = text.translatable() && lang != null ? read(lang).get(text.content()) : null;
        return translation != null ? translation.getAsString() : text.content();
    }

    /** An id as typed: namespace:path, or a path alone in the minecraft namespace. */
    private static class_2960 id(String text) {
        int colon = text.indexOf(':');
        return colon < 0 ? class_2960.method_60655("minecraft", text)
            : class_2960.method_60655(text.substring(0, colon), text.substring(colon + 1));
    }

    public static void main(String[] args) throws Exception {
        System.setOut(new PrintStream(new FileOutputStream(FileDescriptor.out), true, StandardCharsets.UTF_8));
        StandInGame game = new StandInGame();
        class_2168 console = new class_2168(4, game.players, text -> System.out.println(text.content()));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) {
            String[] words = line.trim().split(" ");
            if (words[0].equals("tabs")) {
                for (class_1761 group : class_7923.field_44687) {
                    class_2960 id = class_7923.field_44687.method_10221(group);
                    System.out.println(id + " \"" + game.title(id.method_12836(), group.displayName()) + "\" icon "
                        + group.icon().get() + ": " + group.entries());
                }
            } else if (words[0].equals("use") && words.length == 3) {
                class_1792 item = class_7923.field_41178.method_10223(id(words[1]));
                if (item == null) {
                    System.out.println("Unknown item " + words[1]);
                    continue;
                }
                game.world.method_8652(USE_POS, class_7923.field_41175.method_10223(id(words[2])).method_9564(), 3);
                class_1269 result = item.method_7884(new class_1838(game.world, USE_POS));
                System.out.println(result + " " + class_7923.field_41175.method_10221(game.world.method_8320(USE_POS).method_26204()));
            } else {
                try {
                    game.dispatcher.execute(line.trim(), console);
                } catch (CommandSyntaxException e) {
                    System.out.println(e.getMessage());
                }
                for (class_3222 player : game.players) {
                    System.out.println(player.name() + " holds " + player.inventory());
                }
            }
        }
    }
}
