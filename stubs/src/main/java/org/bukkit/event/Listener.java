// Stand-in of the Bukkit API for PowerSwords, not the real Bukkit server.
package org.bukkit.event;

public interface Listener {
}
