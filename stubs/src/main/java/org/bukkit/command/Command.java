// Stand-in of the Bukkit API for PowerSwords, not the real Bukkit server.
package org.bukkit.command;

public class Command {
	private final String name;

	public Command(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
