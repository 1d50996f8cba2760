// Stand-in for Bukkit's events: one base holds the acting entity and the cancelled flag.
package org.bukkit.event;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Event {

	public CommandSender entity;
	public boolean cancelled;

	public CommandSender getEntity() {
		return entity;
	}

	public Player getPlayer() {
		return (Player) entity;
	}

	public CommandSender getWhoClicked() {
		return entity;
	}

	public void setCancelled(boolean cancelled) {
		this.cancelled = cancelled;
	}
}
