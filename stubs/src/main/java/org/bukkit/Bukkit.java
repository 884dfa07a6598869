// Bukkit API stand-in: static access to the running server.
package org.bukkit;

public class Bukkit {
    static Server server;

    public static World getWorld(String name) {
        return server.worlds.get(name);
    }
}
