// Stand-in for the Bukkit server API (see stubs/ in the README): only what the plug-ins call.
package org.bukkit.configuration.file;

public class FileConfigurationOptions {
	boolean copyDefaults;
	String header;

	/** With true, a save writes the defaults that the file is missing. */
	public FileConfigurationOptions copyDefaults(boolean value) {
		copyDefaults = value;
		return this;
	}

	/** Written as # lines at the top of the file. */
	public FileConfigurationOptions header(String value) {
		header = value;
		return this;
	}
}
