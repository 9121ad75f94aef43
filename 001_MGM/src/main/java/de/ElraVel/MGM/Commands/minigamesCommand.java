/*
 * Teleports a player who runs Minigames, minigames or games with no arguments to the spawn stored
 * in Minigamesspawn.yml. Three gates apply in order: the Config.Teleport.Minigamesspawn activated
 * flag in the plugin configuration, the mgm.minigames permission, and the file's existence. Each
 * failed gate sends its own message from Main.
 */
package de.ElraVel.MGM.Commands;

import de.ElraVel.MGM.Main.Main;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class minigamesCommand  implements CommandExecutor  {
	Main plugin;
	
	public minigamesCommand(Main plugin) {
		this.plugin = plugin;
		}
	
	
	@Override
	public boolean onCommand(CommandSender cs, Command cmd, String label, String[] args) {
			if(!(cs instanceof Player)){
				cs.sendMessage("§cYou have to be a Player to use this command!");
				return true;
			}
		Player p = (Player)cs;
		// The file is loaded on every call, before the command name or arguments are checked, so
		// edits to it take effect on the next use.
		File file = new File("plugins/MinigamesManager/Points", "Minigamesspawn.yml");
		FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
		if(cmd.getName().equals("Minigames") || cmd.getName().equals("minigames") || cmd.getName().equalsIgnoreCase("games")){
			// Any arguments skip the teleport, and the call ends silently with true.
			if(args.length == 0){
				if(plugin.getConfig().getBoolean("Config.Teleport.Minigamesspawn activated")){
					if(p.hasPermission("mgm.minigames")){
						if(!file.exists()){
							p.sendMessage(Main.perfix+Main.filenex);
							return true;
						}
						String w = cfg.getString("Minigamesspawn.world");
						double x = cfg.getDouble("Minigamesspawn.X");
						double y = cfg.getDouble("Minigamesspawn.Y");
						double z = cfg.getDouble("Minigamesspawn.Z");
						double yaw = cfg.getDouble("Minigamesspawn.yaw");
						double pitch = cfg.getDouble("Minigamesspawn.pitch");
						// The location is rebuilt as for the info point: coordinates first, then
						// yaw and pitch cast to float.
						Location loc = new Location(Bukkit.getWorld(w), x, y, z);
						loc.setYaw((float) yaw);
						loc.setPitch((float) pitch);
						p.teleport(loc);
						p.sendMessage(Main.perfix+Main.telMini);
						}else{
						p.sendMessage(Main.perfix+Main.KeineRechte);
						}
						return true;
					}else{
						p.sendMessage(Main.perfix+Main.MgSdeak);
					}

				
			}

		}
	return true;
}

}
