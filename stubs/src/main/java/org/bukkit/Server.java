// Stand-in of the Bukkit API for PowerSwords, not the real Bukkit server: it also plays the host,
// loading the plug-in from plugin.yml and reading typed lines (see the README).
package org.bukkit;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.yaml.snakeyaml.Yaml;

public class Server {
	private final PrintStream out;
	private final BukkitScheduler scheduler = new BukkitScheduler();
	private final PluginManager pluginManager = new PluginManager();
	private final World world = new World(this);
	private final CommandSender console = new CommandSender(this, "console");
	private final Map<String, PluginCommand> commands = new HashMap<String, PluginCommand>();
	private final Map<String, Player> players = new HashMap<String, Player>();

	public Server(PrintStream out) {
		this.out = out;
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server(System.out);
		server.load();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;) {
			server.type(line);
		}
	}

	/** Creates the main class named in plugin.yml, registers its commands and aliases, then enables it. */
	@SuppressWarnings("unchecked")
	public void load() throws ReflectiveOperationException {
		Map<String, Object> yml = new Yaml().load(Server.class.getClassLoader().getResourceAsStream("plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) yml.get("main")).getDeclaredConstructor().newInstance();
		plugin.init(this, new PluginDescriptionFile(String.valueOf(yml.get("version"))));
		Map<String, Map<String, Object>> declared = (Map<String, Map<String, Object>>) yml.get("commands");
		for (Map.Entry<String, Map<String, Object>> entry : declared.entrySet()) {
			PluginCommand command = new PluginCommand(entry.getKey());
			commands.put(entry.getKey(), command);
			for (Object alias : (List<Object>) entry.getValue().getOrDefault("aliases", List.of())) {
				commands.put(alias.toString(), command);
			}
		}
		plugin.onEnable();
	}

	/** Reads one typed line: join, hold, click, tick, a player's command or the console's. */
	public void type(String line) {
		String[] words = line.trim().split(" +");
		try {
			if (words[0].startsWith("/")) {
				dispatch(console, words, 0);
			} else if (words[0].equals("join")) {
				HashSet<String> permissions = new HashSet<String>(Arrays.asList(words).subList(2, words.length));
				players.put(words[1], new Player(this, words[1], permissions, new Location(world, 0, 64, 0)));
			} else if (words[0].equals("hold")) {
				getPlayer(words[1]).setItemInHand(new ItemStack(Integer.parseInt(words[2])));
			} else if (words[0].equals("click")) {
				pluginManager.callEvent(new PlayerInteractEvent(getPlayer(words[1]), Action.valueOf(words[2])));
			} else if (words[0].equals("tick")) {
				scheduler.advance(Long.parseLong(words[1]));
			} else if (words.length > 1 && words[1].startsWith("/")) {
				dispatch(getPlayer(words[0]), words, 1);
			} else {
				throw new IllegalArgumentException("unknown word " + words[0]);
			}
		} catch (Exception e) {
			print("error: " + line + " (" + e + ")");
		}
	}

	private void dispatch(CommandSender sender, String[] words, int first) {
		String label = words[first].substring(1);
		PluginCommand command = commands.get(label);
		if (command == null) {
			sender.sendMessage("Unknown command");
		} else {
			// When onCommand returns false, this stub prints nothing more, unlike Bukkit, whose
			// PluginCommand then sends the command's usage message.
			command.execute(sender, label, Arrays.copyOfRange(words, first + 1, words.length));
		}
	}

	public void print(String line) {
		out.println(line);
	}

	/**
	 * An unknown name throws here, unlike Bukkit, whose getPlayer returns null when no matching
	 * player is online. type() turns the throw into an error line.
	 */
	public Player getPlayer(String name) {
		if (!players.containsKey(name)) {
			throw new IllegalArgumentException("unknown player " + name);
		}
		return players.get(name);
	}

	public PluginCommand getPluginCommand(String name) {
		return commands.get(name);
	}

	public BukkitScheduler getScheduler() {
		return scheduler;
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}
}
