/*
 * Turns clicks in one menu into teleports. When a player clicks an item in the inventory whose
 * title matches Main.KomName, the click is cancelled and the clicked item's material picks one of
 * thirteen spawn files under plugins/MinigamesManager/Points. Each file is read for a world name,
 * X/Y/Z, yaw and pitch under a top-level key equal to the file name without .yml. The player is
 * then teleported there, sent a confirmation text from Main, and the menu is closed. A missing
 * file yields the Main.perfix + Main.filenex message instead, and because the files are read fresh
 * on every click, edits to them take effect on the next click.
 */
package de.ElraVel.MGM.Events;

import de.ElraVel.MGM.Main.Main;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;

/**
 * Bukkit calls the annotated method below for every inventory click once an instance is registered
 * as a listener.
 */
public class InventoryEvents implements Listener {
	Main plugin;

	/**
	 * Keeps the plugin instance passed in; the click handler itself only reads static members of
	 * Main.
	 */
	public InventoryEvents(Main inst) {
		plugin = inst;
	}

	/**
	 * Runs for every inventory click on the server, so the title check below is the only thing
	 * limiting its effect to the menu.
	 */
	@EventHandler
	public void Inventory(InventoryClickEvent e) {
		// The clicker is cast to Player because teleport and sendMessage are called on it in every
		// branch.
		Player p = (Player) e.getWhoClicked();
		// The comparison ignores letter case, so a title that differs from Main.KomName only in
		// upper or lower case still counts as the menu.
		if (e.getInventory().getName().equalsIgnoreCase(Main.KomName)) {
			// Cancelling happens before any item check, so nothing in this menu can be taken or
			// moved, including clicks on materials that match no branch below.
			e.setCancelled(true);
			// clicks outside the inventory window have no item
			if (e.getCurrentItem() == null) {
				return;
			}
			// Every branch below follows the same pattern, and only the material, file name, key
			// prefix and message field differ. A material that matches none of them falls through
			// with the click cancelled and nothing else done.
			if (e.getCurrentItem().getType() == Material.EMERALD) {
				// A relative path, so java.io.File resolves it against the server process's
				// working directory.
				File file = new File("plugins/MinigamesManager/Points",
						"Minigamesspawn.yml");
				// The file is parsed before the existence check; for a missing file this result
				// goes unused because the else branch runs instead.
				FileConfiguration cfg = YamlConfiguration
						.loadConfiguration(file);
				if (file.exists()) {
					// Keys are the file name plus a field name. An absent numeric key makes
					// getDouble return 0.0, so a file holding only world and X: 12.5 sends the
					// player to (12.5, 0.0, 0.0) facing yaw 0 and pitch 0.
					String w = cfg.getString("Minigamesspawn.world");
					double x = cfg.getDouble("Minigamesspawn.X");
					double y = cfg.getDouble("Minigamesspawn.Y");
					double z = cfg.getDouble("Minigamesspawn.Z");
					double yaw = cfg.getDouble("Minigamesspawn.yaw");
					double pitch = cfg.getDouble("Minigamesspawn.pitch");
					// The saved name goes through Bukkit.getWorld, which returns null when no
					// loaded world has that name. This Location constructor takes only
					// coordinates, so yaw and pitch are applied on the next two lines.
					Location loc = new Location(Bukkit.getWorld(w), x, y, z);
					// Stored as doubles in the YAML but kept as floats by Location; a saved yaw of
					// 90.0 becomes 90.0f.
					loc.setYaw((float) yaw);
					loc.setPitch((float) pitch);
					p.teleport(loc);
					p.sendMessage("§4[§1MGM§4]: " + Main.telMini);
					// The menu is closed only after a successful lookup; when the file is missing,
					// the menu stays open and only the error text is sent.
					e.getView().close();
				} else {
					// The same error text is used for every missing file, so it does not say which
					// minigame's file is absent.
					p.sendMessage(Main.perfix + Main.filenex);
				}
			} else if (e.getCurrentItem().getType() == Material.SIGN) {
				File file = new File("plugins/MinigamesManager/Points",
						"Infopoint.yml");
				FileConfiguration cfg = YamlConfiguration
						.loadConfiguration(file);
				if (file.exists()) {
					String w = cfg.getString("Infopoint.world");
					double x = cfg.getDouble("Infopoint.X");
					double y = cfg.getDouble("Infopoint.Y");
					double z = cfg.getDouble("Infopoint.Z");
					double yaw = cfg.getDouble("Infopoint.yaw");
					double pitch = cfg.getDouble("Infopoint.pitch");
					Location loc = new Location(Bukkit.getWorld(w), x, y, z);
					loc.setYaw((float) yaw);
					loc.setPitch((float) pitch);
					p.teleport(loc);
					p.sendMessage("§4[§1MGM§4]: " + Main.geportetInfp);
					e.getView().close();
				} else {
					p.sendMessage(Main.perfix + Main.filenex);
				}
			} else if (e.getCurrentItem().getType() == Material.SNOW_BALL) {
				File file = new File("plugins/MinigamesManager/Points",
						"Paintball.yml");
				FileConfiguration cfg = YamlConfiguration
						.loadConfiguration(file);
				if (file.exists()) {
					String w = cfg.getString("Paintball.world");
					double x = cfg.getDouble("Paintball.X");
					double y = cfg.getDouble("Paintball.Y");
					double z = cfg.getDouble("Paintball.Z");
					double yaw = cfg.getDouble("Paintball.yaw");
					double pitch = cfg.getDouble("Paintball.pitch");
					Location loc = new Location(Bukkit.getWorld(w), x, y, z);
					loc.setYaw((float) yaw);
					loc.setPitch((float) pitch);
					p.teleport(loc);
					p.sendMessage("§4[§1MGM§4]: " + Main.telPB);
					e.getView().close();
				} else {
					p.sendMessage(Main.perfix + Main.filenex);
				}
			} else if (e.getCurrentItem().getType() == Material.SNOW_BLOCK) {
				// The brackets belong to both the file name and the key prefix. Only the dot
				// separates path levels, so Paintball[WE].X is read as key X inside the section
				// named Paintball[WE].
				File file = new File("plugins/MinigamesManager/Points",
						"Paintball[WE].yml");
				FileConfiguration cfg = YamlConfiguration
						.loadConfiguration(file);
				if (file.exists()) {
					String w = cfg.getString("Paintball[WE].world");
					double x = cfg.getDouble("Paintball[WE].X");
					double y = cfg.getDouble("Paintball[WE].Y");
					double z = cfg.getDouble("Paintball[WE].Z");
					double yaw = cfg.getDouble("Paintball[WE].yaw");
					double pitch = cfg.getDouble("Paintball[WE].pitch");
					Location loc = new Location(Bukkit.getWorld(w), x, y, z);
					loc.setYaw((float) yaw);
					loc.setPitch((float) pitch);
					p.teleport(loc);
					p.sendMessage("§4[§1MGM§4]: " + Main.telPWE);
					e.getView().close();
				} else {
					p.sendMessage(Main.perfix + Main.filenex);
				}
			} else if (e.getCurrentItem().getType() == Material.GRASS) {
				File file = new File("plugins/MinigamesManager/Points",
						"BlockHunt.yml");
				FileConfiguration cfg = YamlConfiguration
						.loadConfiguration(file);
				if (file.exists()) {
					String w = cfg.getString("BlockHunt.world");
					double x = cfg.getDouble("BlockHunt.X");
					double y = cfg.getDouble("BlockHunt.Y");
					double z = cfg.getDouble("BlockHunt.Z");
					double yaw = cfg.getDouble("BlockHunt.yaw");
					double pitch = cfg.getDouble("BlockHunt.pitch");
					Location loc = new Location(Bukkit.getWorld(w), x, y, z);
					loc.setYaw((float) yaw);
					loc.setPitch((float) pitch);
					p.teleport(loc);
					p.sendMessage("§4[§1MGM§4]: " + Main.telBH);
					e.getView().close();
				} else {
					p.sendMessage(Main.perfix + Main.filenex);
				}
			} else if (e.getCurrentItem().getType() == Material.SAND) {
				File file = new File("plugins/MinigamesManager/Points",
						"Quicksand.yml");
				FileConfiguration cfg = YamlConfiguration
						.loadConfiguration(file);
				if (file.exists()) {
					String w = cfg.getString("Quicksand.world");
					double x = cfg.getDouble("Quicksand.X");
					double y = cfg.getDouble("Quicksand.Y");
					double z = cfg.getDouble("Quicksand.Z");
					double yaw = cfg.getDouble("Quicksand.yaw");
					double pitch = cfg.getDouble("Quicksand.pitch");
					Location loc = new Location(Bukkit.getWorld(w), x, y, z);
					loc.setYaw((float) yaw);
					loc.setPitch((float) pitch);
					p.teleport(loc);
					p.sendMessage("§4[§1MGM§4]: " + Main.telQs);
					e.getView().close();
				} else {
					p.sendMessage(Main.perfix + Main.filenex);
				}
			} else if (e.getCurrentItem().getType() == Material.TNT) {
				File file = new File("plugins/MinigamesManager/Points",
						"TNTRun.yml");
				FileConfiguration cfg = YamlConfiguration
						.loadConfiguration(file);
				if (file.exists()) {
					String w = cfg.getString("TNTRun.world");
					double x = cfg.getDouble("TNTRun.X");
					double y = cfg.getDouble("TNTRun.Y");
					double z = cfg.getDouble("TNTRun.Z");
					double yaw = cfg.getDouble("TNTRun.yaw");
					double pitch = cfg.getDouble("TNTRun.pitch");
					Location loc = new Location(Bukkit.getWorld(w), x, y, z);
					loc.setYaw((float) yaw);
					loc.setPitch((float) pitch);
					p.teleport(loc);
					p.sendMessage("§4[§1MGM§4]: " + Main.telTR);
					e.getView().close();
				} else {
					p.sendMessage(Main.perfix + Main.filenex);
				}
			} else if (e.getCurrentItem().getType() == Material.WOOL) {
				File file = new File("plugins/MinigamesManager/Points",
						"PaintWar.yml");
				FileConfiguration cfg = YamlConfiguration
						.loadConfiguration(file);
				if (file.exists()) {
					String w = cfg.getString("PaintWar.world");
					double x = cfg.getDouble("PaintWar.X");
					double y = cfg.getDouble("PaintWar.Y");
					double z = cfg.getDouble("PaintWar.Z");
					double yaw = cfg.getDouble("PaintWar.yaw");
					double pitch = cfg.getDouble("PaintWar.pitch");
					Location loc = new Location(Bukkit.getWorld(w), x, y, z);
					loc.setYaw((float) yaw);
					loc.setPitch((float) pitch);
					p.teleport(loc);
					p.sendMessage("§4[§1MGM§4]: " + Main.telPw);
					e.getView().close();
				} else {
					p.sendMessage(Main.perfix + Main.filenex);
				}
			} else if (e.getCurrentItem().getType() == Material.DIAMOND_SPADE) {
				File file = new File("plugins/MinigamesManager/Points",
						"HeavySpleef.yml");
				FileConfiguration cfg = YamlConfiguration
						.loadConfiguration(file);
				if (file.exists()) {
					String w = cfg.getString("HeavySpleef.world");
					double x = cfg.getDouble("HeavySpleef.X");
					double y = cfg.getDouble("HeavySpleef.Y");
					double z = cfg.getDouble("HeavySpleef.Z");
					double yaw = cfg.getDouble("HeavySpleef.yaw");
					double pitch = cfg.getDouble("HeavySpleef.pitch");
					Location loc = new Location(Bukkit.getWorld(w), x, y, z);
					loc.setYaw((float) yaw);
					loc.setPitch((float) pitch);
					p.teleport(loc);
					p.sendMessage("§4[§1MGM§4]: " + Main.telHS);
					e.getView().close();
				} else {
					p.sendMessage(Main.perfix + Main.filenex);
				}
			} else if (e.getCurrentItem().getType() == Material.IRON_SWORD) {
				File file = new File("plugins/MinigamesManager/Points",
						"SurvivalGames.yml");
				FileConfiguration cfg = YamlConfiguration
						.loadConfiguration(file);
				if (file.exists()) {
					String w = cfg.getString("SurvivalGames.world");
					double x = cfg.getDouble("SurvivalGames.X");
					double y = cfg.getDouble("SurvivalGames.Y");
					double z = cfg.getDouble("SurvivalGames.Z");
					double yaw = cfg.getDouble("SurvivalGames.yaw");
					double pitch = cfg.getDouble("SurvivalGames.pitch");
					Location loc = new Location(Bukkit.getWorld(w), x, y, z);
					loc.setYaw((float) yaw);
					loc.setPitch((float) pitch);
					p.teleport(loc);
					p.sendMessage("§4[§1MGM§4]: " + Main.telSG);
					e.getView().close();
				} else {
					p.sendMessage(Main.perfix + Main.filenex);
				}
			} else if (e.getCurrentItem().getType() == Material.COOKED_BEEF) {
				// The file name and key prefix are both spelled HungarGames, so the saved file and
				// its top-level section must use that same spelling to be found.
				File file = new File("plugins/MinigamesManager/Points",
						"HungarGames.yml");
				FileConfiguration cfg = YamlConfiguration
						.loadConfiguration(file);
				if (file.exists()) {
					String w = cfg.getString("HungarGames.world");
					double x = cfg.getDouble("HungarGames.X");
					double y = cfg.getDouble("HungarGames.Y");
					double z = cfg.getDouble("HungarGames.Z");
					double yaw = cfg.getDouble("HungarGames.yaw");
					double pitch = cfg.getDouble("HungarGames.pitch");
					Location loc = new Location(Bukkit.getWorld(w), x, y, z);
					loc.setYaw((float) yaw);
					loc.setPitch((float) pitch);
					p.teleport(loc);
					p.sendMessage("§4[§1MGM§4]: " + Main.telHG);
					e.getView().close();
				} else {
					p.sendMessage(Main.perfix + Main.filenex);
				}
			} else if (e.getCurrentItem().getType() == Material.EGG) {
				File file = new File("plugins/MinigamesManager/Points",
						"Splegg.yml");
				FileConfiguration cfg = YamlConfiguration
						.loadConfiguration(file);
				if (file.exists()) {
					String w = cfg.getString("Splegg.world");
					double x = cfg.getDouble("Splegg.X");
					double y = cfg.getDouble("Splegg.Y");
					double z = cfg.getDouble("Splegg.Z");
					double yaw = cfg.getDouble("Splegg.yaw");
					double pitch = cfg.getDouble("Splegg.pitch");
					Location loc = new Location(Bukkit.getWorld(w), x, y, z);
					loc.setYaw((float) yaw);
					loc.setPitch((float) pitch);
					p.teleport(loc);
					p.sendMessage("§4[§1MGM§4]: " + Main.telSP);
					e.getView().close();
				} else {
					p.sendMessage(Main.perfix + Main.filenex);
				}
			} else if (e.getCurrentItem().getType() == Material.BAKED_POTATO) {
				// The space is part of both the file name and the key prefix, so the YAML section
				// must be named Hot Potato with the space included.
				File file = new File("plugins/MinigamesManager/Points",
						"Hot Potato.yml");
				FileConfiguration cfg = YamlConfiguration
						.loadConfiguration(file);
				if (file.exists()) {
					String w = cfg.getString("Hot Potato.world");
					double x = cfg.getDouble("Hot Potato.X");
					double y = cfg.getDouble("Hot Potato.Y");
					double z = cfg.getDouble("Hot Potato.Z");
					double yaw = cfg.getDouble("Hot Potato.yaw");
					double pitch = cfg.getDouble("Hot Potato.pitch");
					Location loc = new Location(Bukkit.getWorld(w), x, y, z);
					loc.setYaw((float) yaw);
					loc.setPitch((float) pitch);
					p.teleport(loc);
					p.sendMessage("§4[§1MGM§4]: " + Main.telHP);
					e.getView().close();
				} else {
					p.sendMessage(Main.perfix + Main.filenex);
				}
			}
		}
	}
}
