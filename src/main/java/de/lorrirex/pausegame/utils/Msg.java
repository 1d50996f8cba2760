/*
 * Builds the chat texts once, when the class is first used, from the configuration Config holds,
 * so that first use must come after loadMsg.
 */
package de.lorrirex.pausegame.utils;

import de.lorrirex.pausegame.main.PauseGame;

import org.bukkit.configuration.file.YamlConfiguration;

public class Msg {

	static YamlConfiguration cfg = PauseGame.getPl().getCfg().getCfg();

	public static final String PREFIX = cfg.getString("PREFIX").replace("&", "§");
	public static final String NO_PER = cfg.getString("NO_PERMISSION").replace("&", "§")
			.replace("[PRE]", PREFIX).replace("[PRE] ", PREFIX);
	public static final String gameContinuing = cfg.getString("gameContinuing").replace("&", "§")
			.replace("[PRE]", PREFIX).replace("[PRE] ", PREFIX);
	/**
	 * First & becomes the § formatting marker, then [PRE] becomes the prefix, so "[PRE] &7Game is
	 * pausing." turns into "§7Pause §6>  §7Game is pausing.", with two spaces because the space
	 * after the marker stays.
	 */
	public static final String gamePausing = cfg.getString("gamePausing").replace("&", "§")
			.replace("[PRE]", PREFIX).replace("[PRE] ", PREFIX);
	public static final String youCanBypass = cfg.getString("youCanBypass").replace("&", "§")
			.replace("[PRE]", PREFIX).replace("[PRE] ", PREFIX);
	public static final String hasToBeANumber = cfg.getString("hasToBeANumber").replace("&", "§")
			.replace("[PRE]", PREFIX).replace("[PRE] ", PREFIX);

}
