/*
 * Enable-time wiring: keeps a static reference to the running instance, binds the powerswords
 * command to its executor and registers the player event listener.
 */
package me.tornetra.PowerSwords;

import me.tornetra.PowerSwords.commands.CommandPowerswords;
import me.tornetra.PowerSwords.events.playerListener;

import org.bukkit.plugin.java.JavaPlugin;

public class PowerSwords extends JavaPlugin {
	public static PowerSwords plugin;

	@Override
	public void onEnable() {
		// Set first: CommandPowerswords reads plugin.getDescription() when it is constructed.
		plugin = this;
		getCommand("powerswords").setExecutor(new CommandPowerswords());
		getServer().getPluginManager().registerEvents(new playerListener(), this);
	}
}
