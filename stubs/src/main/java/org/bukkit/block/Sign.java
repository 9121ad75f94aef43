// Stand-in for the Bukkit server API (see stubs/ in the README): only what the plug-ins call.
package org.bukkit.block;

/** A snapshot of a sign's lines: the world keeps them when update is called. */
public interface Sign extends BlockState {
	String getLine(int index);

	void setLine(int index, String line);

	boolean update(boolean force);
}
