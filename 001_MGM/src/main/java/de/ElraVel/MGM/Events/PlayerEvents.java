/*
 * Gives players a named compass and turns a right-click with it into an 18-slot menu of teleport
 * points and minigames. On join, when Main.Koma is set, the compass named Main.FeaName is put into
 * hotbar slot 0. The interact handler recognizes that compass by material and display name, then
 * builds the menu from Main's flags and texts and from the config's Config.Plugins switches. The
 * item method builds every stack, and the game method chooses between a live entry and a disabled
 * glass entry.
 */
package de.ElraVel.MGM.Events;

import de.ElraVel.MGM.Main.Main;

import java.util.Arrays;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class PlayerEvents implements Listener {
	Main plugin;

	public PlayerEvents(Main inst) {
		plugin = inst;
	}

	@EventHandler
	public void onPlayerJoin(PlayerJoinEvent e) {
		// This overwrites whatever is in slot 0 on every join, so a player who moved or dropped
		// the compass gets it back there.
		if (Main.Koma) {
			e.getPlayer().getInventory().setItem(0, item(Material.COMPASS, Main.FeaName, Main.FeaLore));
		}
	}

	@EventHandler
	public void onPlayerCompass(PlayerInteractEvent e) {
		Player p = e.getPlayer();
		// The display name is matched as well as the material, so an ordinary compass does
		// nothing.
		if ((e.getAction() == Action.RIGHT_CLICK_AIR || e.getAction() == Action.RIGHT_CLICK_BLOCK)
				&& e.getItem() != null && e.getItem().getType() == Material.COMPASS
				&& Main.FeaName.equals(e.getItem().getItemMeta().getDisplayName())) {
			// When the compass feature is switched off, a compass still carried by a player only
			// produces the Main.Komdeak message.
			if (!Main.Koma) {
				p.sendMessage(Main.perfix + Main.Komdeak);
				return;
			}
			// The 18 slots are two rows of nine. Slots 0 and 1 hold the two teleport points, 2 to
			// 12 hold the eleven games, and 13 to 17 are filled only when Main.Fes is set.
			Inventory inv = Bukkit.createInventory(null, 18, Main.KomName);
			// Main.Msa and Main.Ipa decide whether each teleport point appears live or as glass
			// carrying Main.KomTeldeak.
			inv.setItem(0, Main.Msa ? item(Material.EMERALD, Main.KomMini, Main.KomLore) : item(Material.THIN_GLASS, Main.KomMini, Main.KomTeldeak));
			inv.setItem(1, Main.Ipa ? item(Material.SIGN, Main.KomInfp, Main.KomLore) : item(Material.THIN_GLASS, Main.KomInfp, Main.KomTeldeak));
			inv.setItem(2, game(Material.SNOW_BALL, "Paintball", Main.KomPb));
			inv.setItem(3, game(Material.SNOW_BLOCK, "Paintball War Edition", Main.KomPWE));
			inv.setItem(4, game(Material.GRASS, "BlockHunt", Main.KomBH));
			inv.setItem(5, game(Material.SAND, "Quicksand", Main.KomQs));
			inv.setItem(6, game(Material.TNT, "TNTRun", Main.KomTR));
			inv.setItem(7, game(Material.WOOL, "PaintWar", Main.KomPw));
			inv.setItem(8, game(Material.DIAMOND_SPADE, "HeavySpleef", Main.KomHS));
			inv.setItem(9, game(Material.IRON_SWORD, "SurvivalGames", Main.KomSG));
			inv.setItem(10, game(Material.COOKED_BEEF, "Hungargames", Main.KomHG));
			inv.setItem(11, game(Material.EGG, "Splegg", Main.KomSP));
			inv.setItem(12, game(Material.BAKED_POTATO, "Hot Potato", Main.KomHP));
			if (Main.Fes) {
				for (int i = 13; i < 18; i++) {
					// Filler panes get a single-space name and no lore.
					inv.setItem(i, item(Material.THIN_GLASS, " ", null));
				}
			}
			p.openInventory(inv);
		}
	}

	// the entry of a game, or a plain item if the game is switched off under Config.Plugins
	ItemStack game(Material type, String configName, String name) {
		// ConfigName only selects the key Config.Plugins.<configName>, and the shown name comes
		// from the third argument. A missing key reads as false, so an unlisted game appears as
		// disabled glass.
		if (plugin.getConfig().getBoolean("Config.Plugins." + configName)) {
			return item(type, name, Main.KomLore);
		}
		return item(Material.THIN_GLASS, name, Main.KomPldeak);
	}

	ItemStack item(Material type, String name, String lore) {
		ItemStack item = new ItemStack(type);
		ItemMeta meta = item.getItemMeta();
		meta.setDisplayName(name);
		// A null lore leaves the lore unset. Otherwise the single string becomes a one-line lore
		// list.
		if (lore != null) {
			meta.setLore(Arrays.asList(lore));
		}
		item.setItemMeta(meta);
		return item;
	}
}
