// Stand-in for the Bukkit server API (see stubs/ in the README): only what the plug-ins call.
package org.bukkit;

public enum Material {
	EMERALD, SIGN, SNOW_BALL, SNOW_BLOCK, GRASS, SAND, TNT, WOOL, DIAMOND_SPADE, IRON_SWORD, COOKED_BEEF, EGG, BAKED_POTATO, COMPASS, THIN_GLASS
}
