// Stand-in of the Bukkit API for PowerSwords, not the real Bukkit server.
package org.bukkit;

public class Location {
	private final World world;
	private final int x, y, z;

	public Location(World world, int x, int y, int z) {
		this.world = world;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public World getWorld() {
		return world;
	}

	public Location add(int x, int y, int z) {
		return new Location(world, this.x + x, this.y + y, this.z + z);
	}

	@Override
	public String toString() {
		return x + " " + y + " " + z;
	}
}
