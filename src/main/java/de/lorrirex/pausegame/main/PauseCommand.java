/*
 * Handles /pause by flipping the shared isActive flag through deActivate. Players need
 * pause.activate or pause.deactivate, while the console always toggles with no timer. One optional
 * argument sets how many seconds a newly started pause lasts.
 */
package de.lorrirex.pausegame.main;

import de.lorrirex.pausegame.utils.Msg;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class PauseCommand implements CommandExecutor {

	PauseGame pl;

	public PauseCommand(PauseGame pl) {
		this.pl = pl;

	}

	/**
	 * This value is reset to 0 on every command, so an earlier value never carries over.
	 */
	int time;

	public boolean onCommand(CommandSender sender, Command cmd, String label,
			String[] args) {
		if (cmd.getName().equalsIgnoreCase("pause")) {
			if (sender instanceof Player) {
				Player p = (Player) sender;
				if (p.hasPermission("pause.activate")
						|| p.hasPermission("pause.deactivate")) {
					time = 0;
					if (args.length == 1) {
						try {
							time = Integer.parseInt(args[0]);
						} catch (NumberFormatException ex) {
							p.sendMessage(Msg.hasToBeANumber.replace("[ARG]",
									args[0]));
						}
					}

					// This runs even after a parse failure, with time still 0, so a bad argument
					// still toggles the pause, just without a timer.
					deActivate();

				} else {
					p.sendMessage(Msg.NO_PER);

				}
			} else {

				time = 0;
				deActivate();

			}
		}
		return false;
	}

	// Toggles the pause; a positive time (in seconds) ends the pause automatically.
	public void deActivate() {
		if (pl.isActive == false) {

			pl.isActive = true;

			if (time > 0) {
				// The scheduler counts in ticks, at 20 per second, so /pause 30 resumes after 600
				// ticks.
				Bukkit.getScheduler().runTaskLater(pl, new Runnable() {
					@Override
					public void run() {
						pl.isActive = false;
						Bukkit.broadcastMessage(Msg.gameContinuing);
					}
				}, 20 * time);

			}
			Bukkit.broadcastMessage(Msg.gamePausing);

			for (Player i : Bukkit.getOnlinePlayers()) {
				if (i.hasPermission("pause.canBypass")) {
					i.sendMessage(Msg.youCanBypass);
				}

			}

		} else if (pl.isActive == true) {
			pl.isActive = false;
			// This cancels every task of the plugin, including a pending auto-resume, which would
			// otherwise broadcast a second continue message later.
			Bukkit.getScheduler().cancelTasks(pl);
			Bukkit.broadcastMessage(Msg.gameContinuing);
		}
	}
}
