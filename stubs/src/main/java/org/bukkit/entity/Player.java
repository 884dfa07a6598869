// Bukkit API stand-in: a player, who is not op.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;

public class Player extends CommandSender {
    public Player(String name) {
        super(name, false);
    }
}
