// Bukkit server stand-in: loads the plugin at args[0], data folder <name> beside it; runs console lines.
package org.bukkit;

import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.block.Block;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
    final Map<String, World> worlds = new HashMap<>();
    private final PluginManager pluginManager = new PluginManager();
    private final Map<String, Map<String, String>> commands;
    private final JavaPlugin plugin;

    public Server(String jar) throws Exception {
        File path = new File(jar);
        Bukkit.server = this;
        for (String name : new String[] {"world", "world_nether", "world_the_end"}) {
            worlds.put(name, new World(name));
        }
        URLClassLoader loader = new URLClassLoader(new URL[] {path.toURI().toURL()}, Server.class.getClassLoader());
        Map<String, Object> description = new Yaml().load(loader.findResource("plugin.yml").openStream());
        commands = (Map) description.get("commands");
        plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getDeclaredConstructor().newInstance();
        plugin.init(this, new File(path.getParentFile(), (String) description.get("name")), loader.findResource("config.yml").toURI());
        // Only onEnable is called here, whereas Bukkit calls a plugin's onLoad before onEnable.
        plugin.onEnable();
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    // break <player> <world> <MATERIAL> <y> | [as <player>] <command> [args]
    public void run(String line) throws Exception {
        String[] words = line.trim().split("\\s+");
        CommandSender sender = new CommandSender("CONSOLE", true);
        if (words[0].equals("as")) {
            sender = new Player(words[1]);
            words = Arrays.copyOfRange(words, 2, words.length);
        }
        if (words[0].equals("break")) {
            Block block = new Block(Material.valueOf(words[3]), new Location(worlds.get(words[2]), Integer.parseInt(words[4])));
            BlockBreakEvent event = new BlockBreakEvent(block, new Player(words[1]));
            pluginManager.callEvent(event);
            System.out.println(event.isCancelled() ? "cancelled" : event.isDropItems() ? "dropped" : "no drops");
        } else if (!commands.containsKey(words[0])) {
            sender.sendMessage("Unknown command.");
        } else if (!plugin.onCommand(sender, new Command(words[0]), words[0], Arrays.copyOfRange(words, 1, words.length))) {
            sender.sendMessage(commands.get(words[0]).get("usage").replace("<command>", words[0]));
        }
    }

    public static void main(String[] args) throws Exception {
        Server server = new Server(args[0]);
        Scanner console = new Scanner(System.in);
        while (console.hasNextLine()) {
            server.run(console.nextLine());
        }
    }
}
