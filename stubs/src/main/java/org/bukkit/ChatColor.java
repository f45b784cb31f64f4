// Stand-in of the Bukkit API for PowerSwords, not the real Bukkit server.
package org.bukkit;

public enum ChatColor {
	AQUA('b'), DARK_GRAY('8'), DARK_PURPLE('5'), DARK_RED('4'), GOLD('6'), GRAY('7'), GREEN('a'), RED('c');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "\u00a7" + code;
	}
}
