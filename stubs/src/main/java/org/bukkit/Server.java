// Stand-in for a Bukkit server: loads the plugin, ticks its scheduler and reads console lines.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.yaml.snakeyaml.Yaml;

/**
 * Bukkit's Server is an interface; this class instead loads the plugin named in plugin.yml and
 * drives it from typed lines.
 */
public class Server {

	static final Map<String, String> EVENTS = Map.of("move", "player.PlayerMoveEvent", "place",
			"block.BlockPlaceEvent", "break", "block.BlockBreakEvent", "interact",
			"player.PlayerInteractEvent", "drop", "player.PlayerDropItemEvent", "click",
			"inventory.InventoryClickEvent", "pickup", "entity.EntityPickupItemEvent", "damage",
			"entity.EntityDamageByEntityEvent");

	public final Map<String, Command> commands = new HashMap<>();
	final Map<String, Player> players = new LinkedHashMap<>();
	final CommandSender console = new CommandSender("Console");
	final BukkitScheduler scheduler = new BukkitScheduler();
	final PluginManager pluginManager = new PluginManager();

	public Server() throws ReflectiveOperationException {
		// Each new server replaces the static one, whereas Bukkit refuses to set its server twice.
		Bukkit.server = this;
		Map<String, Object> description = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
		for (String name : ((Map<String, Object>) description.get("commands")).keySet()) {
			commands.put(name, new Command(name));
		}
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main"))
				.getConstructor().newInstance();
		plugin.server = this;
		plugin.dataFolder = new File("plugins", (String) description.get("name"));
		plugin.onEnable();
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public synchronized void line(String line) {
		String[] w = line.trim().split(" +");
		try {
			if (w[0].equals("join")) {
				players.put(w[1], new Player(w[1], Arrays.copyOfRange(w, 2, w.length)));
			} else if (w[0].equals("as") && players.containsKey(w[1])) {
				dispatch(players.get(w[1]), Arrays.copyOfRange(w, 2, w.length));
			} else if (EVENTS.containsKey(w[0])) {
				Event e = (Event) Class.forName("org.bukkit.event." + EVENTS.get(w[0]))
						.getConstructor().newInstance();
				// A name that has not joined becomes a bare sender, not an entity.
				e.entity = players.containsKey(w[1]) ? players.get(w[1]) : new CommandSender(w[1]);
				pluginManager.callEvent(e);
				System.out.println(line + ": " + (e.cancelled ? "cancelled" : "allowed"));
			} else {
				dispatch(console, w);
			}
		} catch (Exception e) {
			System.out.println(e);
		}
	}

	void dispatch(CommandSender sender, String[] w) {
		Command cmd = commands.get(w[0]);
		if (cmd == null) {
			sender.sendMessage("Unknown command.");
		} else {
			cmd.executor.onCommand(sender, cmd, w[0], Arrays.copyOfRange(w, 1, w.length));
		}
	}

	// Reads console lines until the input ends, then runs on until no task is pending.
	public static void main(String[] args) throws Exception {
		Server server = new Server();
		Thread console = new Thread(
				() -> new BufferedReader(new InputStreamReader(System.in)).lines().forEach(server::line));
		console.start();
		boolean pending = false;
		while (console.isAlive() || pending) {
			Thread.sleep(50);
			synchronized (server) {
				pending = server.scheduler.tick();
			}
		}
	}
}
