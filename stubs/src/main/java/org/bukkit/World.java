// Stand-in of the Bukkit API for PowerSwords, not the real Bukkit server.
package org.bukkit;

/** One world of empty air. */
public class World {
	private final Server server;

	public World(Server server) {
		this.server = server;
	}

	public void strikeLightning(Location location) {
		server.print("lightning at " + location);
	}
}
