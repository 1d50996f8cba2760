// Stand-in for Bukkit's plugin base.
package org.bukkit.plugin.java;

import java.io.File;

import org.bukkit.Server;
import org.bukkit.command.Command;

public class JavaPlugin {

	/**
	 * Private in Bukkit; Server assigns these.
	 */
	public Server server;
	public File dataFolder;

	public void onEnable() {
	}

	public File getDataFolder() {
		return dataFolder;
	}

	public Server getServer() {
		return server;
	}

	public Command getCommand(String name) {
		return server.commands.get(name);
	}
}
