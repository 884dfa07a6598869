/*
 * Static getters over the plugin's loaded configuration, so other classes can read settings
 * without a plugin reference. setConfig must run before any getter is used. The list getters turn
 * stored names into World and Material objects on every call and drop names that do not resolve.
 */
package quanenia.okebon.tidakdropore;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.configuration.file.FileConfiguration;

public class Config {

    /**
     * Null until setConfig is first called, and replaced on each reload.
     */
    private static FileConfiguration config;
    public static void setConfig(FileConfiguration configFile){
        config = configFile;
    }
    
    //get prefix from config
    public static String getPrefix(){
        return config.getString("prefix");
    }

    public static String getMessage(){
        return config.getString("message");
    }

    //get noBreak from config
    public static boolean getNoBreak(){
        return config.getBoolean("noBreak");
    }
    
    public static boolean getNoDrop(){
        return config.getBoolean("noDrop");
    }

    public static ArrayList<World> getWorldList(){
        ArrayList<World> worldList = new ArrayList<World>();
        List<String> worldName = (List<String>) config.getList("world");
        // A name with no loaded world is skipped, so the result can be shorter than the configured
        // list.
        for(int i=0; i<worldName.size(); ++i){
            if(Bukkit.getWorld(worldName.get(i)) != null){
                try{
                    worldList.add(Bukkit.getWorld(worldName.get(i)));
                }catch(Exception e){
                    
                }
            }
        }
        return worldList;
    }

    public static ArrayList<Material> getBlockList(){
        ArrayList<Material> blockList = new ArrayList<Material>();
        List<String> blockId = (List<String>) config.getList("block");
        for(int i=0; i<blockId.size(); ++i){
            try{
                // Names are upper-cased first, so "diamond_ore" becomes DIAMOND_ORE; an unknown
                // name makes valueOf throw and is left out.
                blockList.add(Material.valueOf(blockId.get(i).toUpperCase()));
            }catch(Exception e){
            }
        }
        return blockList;
    }
    
    public static int getMaxY(){
        return config.getInt("lokasiTinggiBlock.maxY");
    }

    public static int getMinY(){
        return config.getInt("lokasiTinggiBlock.minY");
    }
}
