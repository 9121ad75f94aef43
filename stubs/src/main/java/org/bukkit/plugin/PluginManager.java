// Stand-in for the Bukkit server API (see stubs/ in the README): only what the plug-ins call.
package org.bukkit.plugin;

import org.bukkit.event.Listener;

public interface PluginManager {
	/** Every @EventHandler method of the listener gets the events of the type it takes. */
	void registerEvents(Listener listener, Plugin plugin);
}
