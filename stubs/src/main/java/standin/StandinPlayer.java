// Stand-in for the Bukkit server (see stubs/ in the README): not Bukkit's code, only what the plug-ins need to run.
package standin;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/** A player joined on the console: it prints what it is told and where it goes. */
class StandinPlayer implements Player {
	private final String name;
	private final StandinServer server;
	boolean op;
	private Location location;
	final StandinInventory inventory = new StandinInventory(36, "Inventory");
	private StandinInventory open;
	private final InventoryView view = new InventoryView() {
		@Override
		public void close() {
			if (open != null) {
				server.out.println(name + " closed " + open.getName());
				open = null;
			}
		}
	};

	StandinPlayer(String name, StandinServer server) {
		this.name = name;
		this.server = server;
		location = new Location(server.world, 0, 64, 0);
	}

	@Override
	public void sendMessage(String message) {
		server.out.println("[" + name + "] " + message);
	}

	@Override
	public boolean hasPermission(String permission) {
		// Every permission check returns the op flag alone. Bukkit also consults granted
		// permissions and their defaults.
		return op;
	}

	@Override
	public Location getLocation() {
		return location;
	}

	@Override
	public World getWorld() {
		return location.getWorld();
	}

	@Override
	public boolean teleport(Location to) {
		// This only replaces the stored location and always reports success. Bukkit can refuse a
		// teleport and return false, for example when the teleport event is cancelled.
		location = to;
		server.out.println(name + " teleported to " + to.getWorld().getName() + " " + to.getX() + " " + to.getY() + " " + to.getZ() + " " + to.getYaw() + " " + to.getPitch());
		return true;
	}

	@Override
	public boolean performCommand(String command) {
		return server.dispatch(this, command);
	}

	@Override
	public StandinInventory getInventory() {
		return inventory;
	}

	@Override
	public InventoryView openInventory(Inventory inventory) {
		open = (StandinInventory) inventory;
		server.out.println(name + " opened " + open.getName());
		for (int slot = 0; slot < open.items.length; slot++) {
			ItemStack item = open.items[slot];
			if (item != null) {
				ItemMeta meta = item.getItemMeta();
				server.out.println(slot + " " + item.getType() + " " + meta.getDisplayName() + " | " + (meta.getLore() == null ? "" : String.join(", ", meta.getLore())));
			}
		}
		return view;
	}

	/** Clicks the slot of the inventory the player has open. */
	void click(int slot) {
		if (open == null) {
			throw new IllegalStateException(name + " has no inventory open");
		}
		server.fire(new InventoryClickEvent(view, this, open, slot < open.items.length ? open.items[slot] : null));
	}
}
