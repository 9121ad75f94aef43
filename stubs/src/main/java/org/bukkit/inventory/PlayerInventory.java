// Stand-in for the Bukkit server API (see stubs/ in the README): only what the plug-ins call.
package org.bukkit.inventory;

/** Slot 0 is the first slot of the hotbar, the one in hand. */
public interface PlayerInventory extends Inventory {
}
