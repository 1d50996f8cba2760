/*
 * The static instance is stored first because Config's field initializers read it. Messages are
 * written before anything uses Msg, and the command and listener are registered last.
 */
package de.lorrirex.pausegame.main;

import de.lorrirex.pausegame.events.Events;
import de.lorrirex.pausegame.utils.Config;
import de.lorrirex.pausegame.utils.Msg;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class PauseGame extends JavaPlugin {

	public boolean isActive = false;
	Config cfg;
	private static PauseGame pl;

	@Override
	public void onEnable() {
		pl = this;
		cfg = new Config(this);
		cfg.loadMsg();
		getCommand("pause").setExecutor(new PauseCommand(this));
		getServer().getPluginManager().registerEvents(new Events(this), this);

		Bukkit.getConsoleSender().sendMessage(Msg.PREFIX + "§aPlugin started.");
	}

	public static PauseGame getPl() {
		return pl;
	}

	public Config getCfg() {
		return cfg;
	}
}
