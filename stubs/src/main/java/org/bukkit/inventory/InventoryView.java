// Stand-in for the Bukkit server API (see stubs/ in the README): only what the plug-ins call.
package org.bukkit.inventory;

/** An inventory that a player has open. */
public abstract class InventoryView {
	public abstract void close();
}
