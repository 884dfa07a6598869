/*
 * On enable, loads the configuration, hands it to Config and registers the block-break listener.
 * The dbb command requires a permission and then prints help, reloads the configuration, or lists
 * the worlds and blocks that Config currently resolves. Every branch returns false after replying.
 */
package quanenia.okebon.tidakdropore;

import quanenia.okebon.tidakdropore.listeners.GetokBlock;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin{ 
    public void onEnable(){

        // Bundled defaults are merged into the loaded configuration before Config receives it, so
        // keys missing from the file are filled in.
        getConfig().options().copyDefaults(true);
        Config.setConfig(getConfig());
        saveDefaultConfig();
        // The listener reads Config on each break, so it is registered only after setConfig has
        // supplied a configuration.
        getServer().getPluginManager().registerEvents(new GetokBlock(), this);
    }



    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if (cmd.getName().equalsIgnoreCase("dbb")) {
            if (sender.hasPermission("dbb.plugin.use")){
                // Zero arguments and more than one both show the help text; only a single argument
                // reaches the sub-command checks.
                if(args.length == 0 || args.length > 1){
                    sender.sendMessage(colorchat("&aDon't Break The Block Plugin"));
                    sender.sendMessage(colorchat("&f1. /dbb help : getting help"));
                    sender.sendMessage(colorchat("&f2. /dbb reload : reload config"));
                    sender.sendMessage(colorchat("&f3. /dbb blocklist : check listed block"));
                    sender.sendMessage(colorchat("&f4. /dbb worldlist : check listed world"));
                    return false;
                }else if(args[0].equalsIgnoreCase("help")){
                    sender.sendMessage(colorchat("&aDon't Break The Block Plugin"));
                    sender.sendMessage(colorchat("&f1. /dbb help : getting help"));
                    sender.sendMessage(colorchat("&f2. /dbb reload : reload config"));
                    sender.sendMessage(colorchat("&f3. /dbb blocklist : check listed block"));
                    sender.sendMessage(colorchat("&f4. /dbb worldlist : check listed world"));
                    return false;
                }else if(args[0].equalsIgnoreCase("reload")){
                    // reloadConfig replaces the configuration object, so Config must be pointed at
                    // the new one or it would keep serving the old settings.
                    reloadConfig();
                    Config.setConfig(getConfig());
                    return false;
                }else if(args[0].equalsIgnoreCase("blocklist")){
                    sender.sendMessage(colorchat("&2&lRegistered Block:"));
                    // getBlockList rebuilds the list on every call, including each loop check;
                    // entries are numbered from 1, e.g. "1. DIAMOND_ORE".
                    for(int i=0; i<Config.getBlockList().size(); ++i){
                        sender.sendMessage(colorchat("&b" + (i+1) + "&f. &a" + Config.getBlockList().get(i)));
                    }
                    return false;
                }else if(args[0].equalsIgnoreCase("worldlist")){
                    sender.sendMessage(colorchat("&2&lRegistered World:"));
                    for(int i=0; i<Config.getWorldList().size(); ++i){
                        sender.sendMessage(colorchat("&b" + (i+1) + "&f. &a" + Config.getWorldList().get(i).getName()));
                    }
                    return false;
                }else if(!args[0].isEmpty()){
                    sender.sendMessage(colorchat("&cCommand '" + args[0] +"' not exist!"));
                    return false;
                }
                return false;
            }else{
                sender.sendMessage("You can't execute this command!");
                return false;
            }
        }
        return false;
    }


    /**
     * Turns &-prefixed codes into chat colour codes, so "&a" makes the following text green.
     */
    public static String colorchat(String message){
        return ChatColor.translateAlternateColorCodes('&', message);
    }
}
