// Stand-in for the Bukkit server (see stubs/ in the README): not Bukkit's code, only what the plug-ins need to run.
package standin;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.io.StringReader;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/** Loads plug-ins by their plugin.yml and takes typed lines on its console; run it in a server folder. */
public class StandinServer implements Server, PluginManager {
	final PrintStream out;
	final StandinWorld world = new StandinWorld("world", this);
	final StandinWorld nether = new StandinWorld("world_nether", this);
	private final Map<String, StandinPlayer> players = new LinkedHashMap<String, StandinPlayer>();
	private final Map<String, PluginCommand> commands = new HashMap<String, PluginCommand>();
	private final List<JavaPlugin> plugins = new ArrayList<JavaPlugin>();
	private final List<Object[]> handlers = new ArrayList<Object[]>();

	public StandinServer(PrintStream out) {
		this.out = out;
		Bukkit.setServer(this);
	}

	/** Loads every jar in plugins/, then runs the console on standard input. */
	public static void main(String[] args) throws Exception {
		System.setOut(new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8"));
		StandinServer server = new StandinServer(System.out);
		File[] jars = new File("plugins").listFiles();
		for (File jar : jars == null ? new File[0] : jars) {
			if (jar.getName().endsWith(".jar")) {
				server.load(new URLClassLoader(new URL[] { jar.toURI().toURL() }, StandinServer.class.getClassLoader()));
			}
		}
		server.console(new BufferedReader(new InputStreamReader(System.in, "UTF-8")));
	}

	/** Loads the plug-in of the plugin.yml on this class path, runs the lines on its console and gives what it printed. */
	public static String run(String... lines) throws Exception {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		StandinServer server = new StandinServer(new PrintStream(bytes, true, "UTF-8"));
		server.load(StandinServer.class.getClassLoader());
		server.console(new BufferedReader(new StringReader(String.join("\n", lines))));
		return bytes.toString("UTF-8");
	}

	/** Creates the main class that the loader's plugin.yml names, with its commands and their aliases registered. */
	@SuppressWarnings("unchecked")
	public void load(ClassLoader loader) throws Exception {
		Map<String, Object> description;
		try (InputStream in = loader.getResourceAsStream("plugin.yml")) {
			description = new Yaml().load(in);
		}
		JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getDeclaredConstructor().newInstance();
		Map<String, PluginCommand> own = new HashMap<String, PluginCommand>();
		Map<String, Map<String, Object>> declared = (Map<String, Map<String, Object>>) description.get("commands");
		for (String name : declared == null ? Collections.<String>emptySet() : declared.keySet()) {
			PluginCommand command = new PluginCommand(name, plugin);
			own.put(name.toLowerCase(), command);
			commands.put(name.toLowerCase(), command);
			Object aliases = declared.get(name) == null ? null : declared.get(name).get("aliases");
			for (Object alias : aliases instanceof List ? (List<?>) aliases : Collections.singletonList(aliases)) {
				if (alias != null) {
					commands.put(alias.toString().toLowerCase(), command);
				}
			}
		}
		plugin.init(this, (String) description.get("name"), own);
		plugins.add(plugin);
	}

	/** Enables the plug-ins, runs each line until stop or the end of input, then disables them. */
	public void console(BufferedReader in) throws IOException {
		for (JavaPlugin plugin : plugins) {
			plugin.onEnable();
		}
		String line;
		while ((line = in.readLine()) != null && !line.trim().equals("stop")) {
			try {
				line(line.trim());
			} catch (RuntimeException e) {
				e.printStackTrace(out);
			}
		}
		for (JavaPlugin plugin : plugins) {
			plugin.onDisable();
		}
	}

	/** One console line, as the README lists them. */
	public void line(String line) {
		String[] words = line.split(" ");
		if (words[0].equals("join")) {
			StandinPlayer player = new StandinPlayer(words[1], this);
			players.put(words[1], player);
			fire(new PlayerJoinEvent(player));
		} else if (words[0].equals("op")) {
			player(words[1]).op = true;
		} else if (words[0].equals("tp")) {
			Location location = new Location(words.length > 7 ? getWorld(words[7]) : world, Double.parseDouble(words[2]), Double.parseDouble(words[3]), Double.parseDouble(words[4]));
			if (words.length > 6) {
				location.setYaw(Float.parseFloat(words[5]));
				location.setPitch(Float.parseFloat(words[6]));
			}
			player(words[1]).teleport(location);
		} else if (words[0].equals("sign")) {
			String[] lines = Arrays.copyOf(line.split(" ", 5)[4].split("\\|", -1), 4);
			for (int i = 0; i < 4; i++) {
				lines[i] = lines[i] == null ? "" : lines[i];
			}
			block(words, 1).lines = lines;
		} else if (words[0].equals("rightclick")) {
			fire(new PlayerInteractEvent(player(words[1]), Action.RIGHT_CLICK_BLOCK, player(words[1]).inventory.items[0], block(words, 2)));
		} else if (words[0].equals("use")) {
			fire(new PlayerInteractEvent(player(words[1]), Action.RIGHT_CLICK_AIR, player(words[1]).inventory.items[0], null));
		} else if (words[0].equals("click")) {
			player(words[1]).click(Integer.parseInt(words[2]));
		} else if (words.length > 1 && words[1].startsWith("/")) {
			player(words[0]).performCommand(line.substring(line.indexOf('/') + 1));
		} else {
			out.println("Unknown console line: " + line);
		}
	}

	private StandinPlayer player(String name) {
		StandinPlayer player = players.get(name);
		if (player == null) {
			throw new IllegalArgumentException("No player " + name + " has joined");
		}
		return player;
	}

	private StandinBlock block(String[] words, int from) {
		return world.getBlockAt(Integer.parseInt(words[from]), Integer.parseInt(words[from + 1]), Integer.parseInt(words[from + 2]));
	}

	/** Looks the command or alias up whatever its case and hands it to its executor. */
	boolean dispatch(CommandSender sender, String commandLine) {
		String[] words = commandLine.split(" ");
		PluginCommand command = commands.get(words[0].toLowerCase());
		if (command == null) {
			sender.sendMessage("Unknown command: /" + words[0]);
			return false;
		}
		return command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
	}

	/**
	 * Calls every registered handler whose parameter type accepts the event, in registration
	 * order, and stops at the first handler that throws by rethrowing its cause; Bukkit instead
	 * orders handlers by priority, honours ignoreCancelled, and logs a handler's exception while
	 * the other handlers still run.
	 */
	void fire(Object event) {
		for (Object[] handler : handlers) {
			Method method = (Method) handler[1];
			if (method.getParameterTypes()[0].isInstance(event)) {
				try {
					method.invoke(handler[0], event);
				} catch (InvocationTargetException e) {
					throw new RuntimeException(e.getCause());
				} catch (IllegalAccessException e) {
					throw new RuntimeException(e);
				}
			}
		}
	}

	@Override
	public void registerEvents(Listener listener, Plugin plugin) {
		// Only public methods of the listener are registered, and the plugin argument is ignored,
		// whereas Bukkit also registers non-public handler methods and rejects a plug-in that is
		// not enabled.
		for (Method method : listener.getClass().getMethods()) {
			if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes().length == 1) {
				handlers.add(new Object[] { listener, method });
			}
		}
	}

	@Override
	public PluginManager getPluginManager() {
		return this;
	}

	@Override
	public StandinPlayer[] getOnlinePlayers() {
		return players.values().toArray(new StandinPlayer[0]);
	}

	@Override
	public World getWorld(String name) {
		return world.getName().equals(name) ? world : nether.getName().equals(name) ? nether : null;
	}

	@Override
	public Inventory createInventory(InventoryHolder owner, int size, String title) {
		// The owner is dropped and the size is not checked, unlike Bukkit, which throws
		// IllegalArgumentException when the size is not a multiple of 9.
		return new StandinInventory(size, title);
	}
}
