// Bukkit API stand-in: a plugin; the Server gives it its data folder and defaults.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.nio.file.Files;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;

public abstract class JavaPlugin {
    private Server server;
    private File configFile;
    private URI defaults;
    private FileConfiguration config;

    /**
     * Bukkit has no such method; here the Server must call it before onEnable, or getConfig and
     * saveDefaultConfig fail.
     */
    public void init(Server server, File dataFolder, URI defaults) {
        this.server = server;
        this.defaults = defaults;
        configFile = new File(dataFolder, "config.yml");
    }

    public void onEnable() {
    }

    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        return false;
    }

    public Server getServer() {
        return server;
    }

    public FileConfiguration getConfig() {
        if (config == null) {
            reloadConfig();
        }
        return config;
    }

    public void reloadConfig() {
        config = new FileConfiguration(configFile.toURI(), new FileConfiguration(defaults, null));
    }

    public void saveDefaultConfig() {
        if (!configFile.exists()) {
            configFile.getParentFile().mkdirs();
            try (InputStream in = defaults.toURL().openStream()) {
                Files.copy(in, configFile.toPath());
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
