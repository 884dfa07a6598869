// Bukkit API stand-in: a world and a height.
package org.bukkit;

public class Location {
    private final World world;
    private final int blockY;

    public Location(World world, int blockY) {
        this.world = world;
        this.blockY = blockY;
    }

    public World getWorld() {
        return world;
    }

    public int getBlockY() {
        return blockY;
    }
}
