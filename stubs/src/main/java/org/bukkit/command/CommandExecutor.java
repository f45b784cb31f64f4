// Stand-in of the Bukkit API for PowerSwords, not the real Bukkit server.
package org.bukkit.command;

public interface CommandExecutor {
	boolean onCommand(CommandSender sender, Command command, String label, String[] args);
}
