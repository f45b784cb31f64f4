// Stand-in of the Bukkit API for PowerSwords, not the real Bukkit server.
package org.bukkit.command;

import org.bukkit.Server;

/** The console, and the base of every player. */
public class CommandSender {
	protected final Server server;
	private final String name;

	public CommandSender(Server server, String name) {
		this.server = server;
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public void sendMessage(String message) {
		server.print("[" + name + "] " + message);
	}
}
