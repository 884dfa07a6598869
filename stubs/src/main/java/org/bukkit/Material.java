// Bukkit API stand-in: a few block types.
package org.bukkit;

public enum Material {
    STONE, COAL_ORE, DIAMOND_ORE
}
