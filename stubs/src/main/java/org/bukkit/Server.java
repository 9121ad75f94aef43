// Stand-in for the Bukkit server API (see stubs/ in the README): only what the plug-ins call.
package org.bukkit;

import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.plugin.PluginManager;

public interface Server {
	PluginManager getPluginManager();

	Player[] getOnlinePlayers();

	World getWorld(String name);

	Inventory createInventory(InventoryHolder owner, int size, String title);
}
