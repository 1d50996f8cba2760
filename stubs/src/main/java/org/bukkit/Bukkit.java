// Stand-in for Bukkit's static access to the one running server.
package org.bukkit;

import java.util.Collection;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitScheduler;

public class Bukkit {

	static Server server;

	public static BukkitScheduler getScheduler() {
		return server.scheduler;
	}

	/**
	 * Returns nothing here, unlike Bukkit, which returns how many received it.
	 */
	public static void broadcastMessage(String message) {
		getOnlinePlayers().forEach(p -> p.sendMessage(message));
		getConsoleSender().sendMessage(message);
	}

	public static Collection<Player> getOnlinePlayers() {
		return server.players.values();
	}

	public static CommandSender getConsoleSender() {
		return server.console;
	}
}
