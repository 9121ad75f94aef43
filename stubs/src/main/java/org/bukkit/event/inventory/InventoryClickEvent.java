// Stand-in for the Bukkit server API (see stubs/ in the README): only what the plug-ins call.
package org.bukkit.event.inventory;

import org.bukkit.entity.HumanEntity;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;

public class InventoryClickEvent {
	private final InventoryView view;
	private final HumanEntity who;
	private final Inventory inventory;
	private final ItemStack current;
	private boolean cancelled;

	public InventoryClickEvent(InventoryView view, HumanEntity who, Inventory inventory, ItemStack current) {
		this.view = view;
		this.who = who;
		this.inventory = inventory;
		this.current = current;
	}

	public HumanEntity getWhoClicked() {
		return who;
	}

	/** The inventory the player has open. */
	public Inventory getInventory() {
		return inventory;
	}

	/** The item in the clicked slot, or null. */
	public ItemStack getCurrentItem() {
		return current;
	}

	public InventoryView getView() {
		return view;
	}

	public void setCancelled(boolean cancel) {
		cancelled = cancel;
	}
}
