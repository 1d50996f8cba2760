/*
 * Keeps Messages.yml in the plugin's data folder and fills it with default texts, which Msg reads.
 */
package de.lorrirex.pausegame.utils;

import de.lorrirex.pausegame.main.PauseGame;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.YamlConfiguration;

public class Config {

	PauseGame pl;

	public Config(PauseGame pl) {
		this.pl = pl;
	}

	/**
	 * Field initializers run before the constructor body, so PauseGame.getPl() must already be
	 * set.
	 */
	File file = new File(PauseGame.getPl().getDataFolder(), "Messages.yml");
	YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);

	public void loadMsg() {
		// Every key is set unconditionally and then saved, so each enable rewrites the file with
		// these texts.
		cfg.set("PREFIX", "&7Pause &6> ");
		cfg.set("NO_PERMISSION", "&cYou don't have permission to perform this command.");
		cfg.set("gameContinuing", "[PRE] &7Game is continuning.");
		cfg.set("gamePausing", "[PRE] &7Game is pausing.");
		cfg.set("youCanBypass", "[PRE] &aYou can bypass the pause.");
		cfg.set("hasToBeANumber", "[PRE] &c[ARG] is not a number.");
		try {
			cfg.save(file);
		} catch (IOException e) {

		}

	}

	public YamlConfiguration getCfg() {
		return cfg;
	}
}
