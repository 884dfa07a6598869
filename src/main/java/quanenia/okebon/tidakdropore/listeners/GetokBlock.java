/*
 * Reacts to a block break when the block is in a listed world, is a listed material and lies
 * within the configured height band. It then sends the configured message and either cancels the
 * break or lets it go ahead without drops.
 */
package quanenia.okebon.tidakdropore.listeners;

import java.util.ArrayList;

import quanenia.okebon.tidakdropore.Config;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;

public class GetokBlock implements Listener{
    @EventHandler
    public void nambangKawYa(BlockBreakEvent e){
        Player player = e.getPlayer();
        Block block = e.getBlock();
        int blockLocationY = block.getLocation().getBlockY();
        

        // Each filter returns early, and both lists are rebuilt from the configuration on every
        // break.
        ArrayList<World> worldList = Config.getWorldList();
        if(!worldList.contains(block.getLocation().getWorld())){
            return;
        } 

        ArrayList<Material> blockList = Config.getBlockList();
            if(!blockList.contains(block.getType())){
                return;
        }

        // Both bounds are inclusive: with minY 0 and maxY 16, a block at Y 16 is covered and one
        // at Y 17 is not.
        if(blockLocationY <= Config.getMaxY() && blockLocationY >= Config.getMinY()){

            if(!Config.getMessage().equalsIgnoreCase("")){
                player.sendMessage(colorchat(Config.getPrefix() + Config.getMessage()));
            }

            // noBreak takes precedence; noDrop is only checked when the break is allowed.
            if(Config.getNoBreak()){
                e.setCancelled(true);
            }else{
                if(Config.getNoDrop()){
                    e.setDropItems(false);
                }
            }
        }
    }

    public static String colorchat(String message){
        return ChatColor.translateAlternateColorCodes('&', message);
    }
}
