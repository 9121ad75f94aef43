/*
 * Teleports a player to the saved info point read from Infopoint.yml under
 * plugins/MinigamesManager/Points, relative to the server's working directory. The sender must be
 * a player holding mgm.tel.Infp, and the static Main.Ipa flag must be set. Otherwise the matching
 * message from Main is sent instead.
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

public class InfpCommand implements CommandExecutor{
	Main plugin;
	
	public InfpCommand(Main pl){
		plugin = pl;
	}
	
	@Override
	public boolean onCommand(CommandSender cs, Command cmd, String label,
			String[] args) {
		if(!(cs instanceof Player)){
			cs.sendMessage("§cYou have to be a Player to use this command!");
			return true;
		}
		Player p = (Player)cs;
		// Permission is tested before the command name, so the refusal is sent whichever name
		// reached this executor.
		if(!p.hasPermission("mgm.tel.Infp")){
			p.sendMessage(Main.perfix+Main.KeineRechte);
			return true;
		}
		if(cmd.getName().equals("Infp") || cmd.getName().equals("Infopoint")){
			if(Main.Ipa){
				File file = new File("plugins/MinigamesManager/Points", "Infopoint.yml");
				FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
				// Existence is checked so that a missing file ends with a message instead of
				// building a location from empty values.
				if(!file.exists()){
					p.sendMessage(Main.perfix+Main.filenex);
					return true;
				}
				String w = cfg.getString("Infopoint.world");
				double x = cfg.getDouble("Infopoint.X");
				double y = cfg.getDouble("Infopoint.Y");
				double z = cfg.getDouble("Infopoint.Z");
				double yaw = cfg.getDouble("Infopoint.yaw");
				double pitch = cfg.getDouble("Infopoint.pitch");
				// Yaw and pitch are set afterwards because this constructor takes only the world
				// and coordinates. They are stored as doubles and cast to float.
				Location loc = new Location(Bukkit.getWorld(w), x, y, z);
				loc.setYaw((float) yaw);
				loc.setPitch((float) pitch);
				p.teleport(loc);
				p.sendMessage(Main.perfix+Main.geportetInfp);
			}else{
				p.sendMessage(Main.perfix+Main.Infpdeak);
			}
		}
		return true;
	}

}
