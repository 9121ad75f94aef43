/*
 * Handles the /mgm command for players. With no argument it prints plugin info, "help" prints the
 * command list, "Pak" pages through the supported games, and "settel" stores the player's current
 * location as a named teleport point. Senders that are not players are refused before any argument
 * is read. Each branch checks its own mgm.* permission and answers with Main.perfix plus
 * Main.KeineRechte when the check fails. Input that no branch accepts ends at the wrong-argument
 * message.
 */
package de.ElraVel.MGM.Commands;

import de.ElraVel.MGM.Main.Main;

import java.io.File;
import java.io.IOException;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class mgmCommand implements CommandExecutor{
	
	Main plugin;
	
	//The shorts of /mgm settel and the points they set, as /minigames, /Infp and the InventoryEvents read them
	static String[] shorts = {"MgS", "Infp", "Pb", "PWE", "BH", "Qs", "TR", "Pw", "HS", "SG", "HG", "SP", "HP"};
	/**
	 * Parallel to shorts: the short at index i names the point points[i], so both arrays must keep
	 * the same order and length. For example, "TR" at index 6 selects "TNTRun". The settel loop is
	 * bounded by shorts.length, so a shorter points array would throw.
	 */
	static String[] points = {"Minigamesspawn", "Infopoint", "Paintball", "Paintball[WE]", "BlockHunt", "Quicksand", "TNTRun", "PaintWar", "HeavySpleef", "SurvivalGames", "HungarGames", "Splegg", "Hot Potato"};
	
	public mgmCommand(Main pl){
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
	// args is checked for length before args[0] is read below, so an empty argument list never
	// reaches the other branches.
	if(args.length == 0){
		if(p.hasPermission("mgm.info")){
		p.sendMessage("§6-*-§9[MinigamesManager]§6-*-");
		p.sendMessage("");
		p.sendMessage("§2author: §aSampleDev");
		p.sendMessage("§2plugin type: §ainformation, teleportation");
		p.sendMessage("§2version: §a0.5_ALPHA for 1.6.2");
		p.sendMessage("§2DevBukkit link: http://dev.bukkit.org/bukkit-plugins/minigamesmanager-german-edition/");
		}else{
			p.sendMessage(Main.perfix+Main.KeineRechte);
		}
		return true;
	}
	//Help
	if(args[0].equalsIgnoreCase("help")){
		if(p.hasPermission("mgm.help")){
		p.sendMessage("§6-*-§9[Help]§6-*-");
		p.sendMessage("");
		p.sendMessage("§cAll commands of the plugin.");
		p.sendMessage("§2/mgm: §aShows the infos about the plugin.");
		p.sendMessage("§2/mgm help: §aShows this help.");
		p.sendMessage("§2/mgm Pak: §aShows the plugin list.");
		p.sendMessage("§2/mgm settel <point>: §aSets a teleportpoint where you stand (MgS, Infp or a pluginshort).");
		p.sendMessage("§2/minigames or /games: §aTeleport you to the Minigames.");
		p.sendMessage("§2/Infp or /Infopoint: §aTeleport you to the Infopoint.");
		p.sendMessage("§2/inf <pluginshort>: §aShows the info about the plugin.");
		}else{
			p.sendMessage(Main.perfix+Main.KeineRechte);
		}
		return true;
	}
	//Plugin list
	if(args[0].equalsIgnoreCase("Pak") && args.length <= 2){
		if(!p.hasPermission("mgm.plugin")){
			p.sendMessage(Main.perfix+Main.KeineRechte);
			return true;
		}
		if(args.length == 1){
		p.sendMessage("§6-*-§9[All plugins]§e [Page 1]§6-*-");
		p.sendMessage("");
		p.sendMessage("§cAll supported plugins:");
		p.sendMessage("§2Paintball: §a/inf Pb");
		p.sendMessage("§2Paintball War Edition: §a/inf PWE");
		p.sendMessage("§2BlockHunt: §a/inf BH");
		p.sendMessage("§2Quicksand: §a/inf Qs");
		p.sendMessage("§6More.../mgm Pak 2");
		return true;
		}
		if(args[1].equals("2")){
		p.sendMessage("§6-*-§9[All plugins]§e [Page 2]§6-*-");
		p.sendMessage("");
		p.sendMessage("§cAll supported plugins! [Page 2]");
		p.sendMessage("§2TNT Run: §a/inf TR");
		p.sendMessage("§2PaintWar: §a/inf Pw");
		p.sendMessage("§2HeavySpleef: §a/inf HS");
		p.sendMessage("§2Splegg: §a/inf SP");
		p.sendMessage("§6More.../mgm Pak 3");
		return true;
		}
		if(args[1].equals("3")){
		p.sendMessage("§6-*-§9[All plugins]§e [Page 3]§6-*-");
		p.sendMessage("");
		p.sendMessage("§cAll supported plugins! [Page 3]");
		p.sendMessage("§2SurvivalGames: §a/inf SG");
		p.sendMessage("§2HungarGames: §a/inf HG");
		p.sendMessage("§2Hot Potato: §a/inf HP");
		return true;
		}
	}
	//Set a teleportpoint
	if(args[0].equalsIgnoreCase("settel") && args.length == 2){
		for(int i = 0; i < shorts.length; i++){
			if(args[1].equalsIgnoreCase(shorts[i])){
				// The Minigames spawn at index 0 has its own permission node. Every other point
				// uses mgm.tel.<short>.set with the short spelled as in shorts, for example
				// mgm.tel.TR.set.
				if(!p.hasPermission(i == 0 ? "mgm.tel.mgteleport.set" : "mgm.tel."+shorts[i]+".set")){
					p.sendMessage(Main.perfix+Main.KeineRechte);
					return true;
				}
				Location loc = p.getLocation();
				// The path is relative, so it resolves against the server's working directory.
				// Loading the file before setting values keeps any other keys already stored in
				// it.
				File file = new File("plugins/MinigamesManager/Points", points[i]+".yml");
				FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
				// Every key is prefixed with the point name, so TNTRun.yml holds TNTRun.world,
				// TNTRun.X and so on. Code that reads the point back must use the same prefix.
				cfg.set(points[i]+".world", loc.getWorld().getName());
				cfg.set(points[i]+".X", loc.getX());
				cfg.set(points[i]+".Y", loc.getY());
				cfg.set(points[i]+".Z", loc.getZ());
				cfg.set(points[i]+".yaw", loc.getYaw());
				cfg.set(points[i]+".pitch", loc.getPitch());
				try {
					cfg.save(file);
				} catch (IOException e) {
					// A failed save is only logged to the console. The player still receives the
					// confirmation below.
					System.out.println("[MinigamesManager]: Saving of "+points[i]+" faild!!!");
				}
				p.sendMessage(Main.perfix+"§e"+points[i]+" set to: " + ChatColor.BOLD + loc.getX() + "§r§e" + " | " + ChatColor.BOLD + loc.getY() + "§r§e" + " | " + ChatColor.BOLD + loc.getZ() + " §r§e.");
				return true;
			}
		}
	}
	// Reached by an unknown sub-command, a wrong argument count, an unknown Pak page or an unknown
	// short.
	p.sendMessage(Main.perfix+"§4Wrong Argument! Look at /mgm help for the right one!");
	// Always returns true, so Bukkit never falls back to printing the command's usage text.
	return true;
	}

}
