// Stand-in for the game's server world (class_3218): a world with players, run by a server.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.server.MinecraftServer;

public class class_3218 extends class_1937 {
    private final MinecraftServer server;
    public final List<class_3222> players = new ArrayList<>();

    public class_3218(MinecraftServer server) {
        this.server = server;
        server.worlds.add(this);
    }

    public List<class_3222> method_18456() {
        return players;
    }

    public MinecraftServer method_8503() {
        return server;
    }
}
