// Stand-in for the Bukkit server (see stubs/ in the README): not Bukkit's code, only what the plug-ins need to run.
package standin;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.World;

/** The world: a block at each position, a sign where the console has placed one. */
class StandinWorld implements World {
	private final String name;
	private final StandinServer server;
	private final Map<String, StandinBlock> blocks = new HashMap<String, StandinBlock>();

	StandinWorld(String name, StandinServer server) {
		this.name = name;
		this.server = server;
	}

	@Override
	public String getName() {
		return name;
	}

	StandinBlock getBlockAt(int x, int y, int z) {
		String key = x + " " + y + " " + z;
		if (!blocks.containsKey(key)) {
			blocks.put(key, new StandinBlock(key, server));
		}
		return blocks.get(key);
	}
}
