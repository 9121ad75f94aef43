// Stand-in for the Bukkit server API (see stubs/ in the README): only what the plug-ins call.
package org.bukkit.command;

public abstract class Command {
	private final String name;

	protected Command(String name) {
		this.name = name;
	}

	/** The name as plugin.yml spells it, whichever alias was typed. */
	public String getName() {
		return name;
	}
}
