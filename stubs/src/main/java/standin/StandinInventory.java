// Stand-in for the Bukkit server (see stubs/ in the README): not Bukkit's code, only what the plug-ins need to run.
package standin;

import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

/** A player's inventory, or one that a plug-in creates; slot 0 is the one in hand. */
class StandinInventory implements PlayerInventory {
	final ItemStack[] items;
	private final String title;

	StandinInventory(int size, String title) {
		items = new ItemStack[size];
		this.title = title;
	}

	@Override
	public String getName() {
		return title;
	}

	@Override
	public void setItem(int index, ItemStack item) {
		items[index] = item;
	}
}
