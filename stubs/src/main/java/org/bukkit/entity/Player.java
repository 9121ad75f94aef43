// Stand-in for the Bukkit server API (see stubs/ in the README): only what the plug-ins call.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.CommandSender;

/** An op has every permission, another player none. */
public interface Player extends HumanEntity, CommandSender {
	Location getLocation();

	World getWorld();

	boolean teleport(Location location);

	/** Runs the command line (without its slash) as if the player had typed it. */
	boolean performCommand(String command);
}
