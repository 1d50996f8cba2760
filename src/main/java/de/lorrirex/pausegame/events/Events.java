/*
 * While the plugin's isActive flag is set, these handlers cancel moving, placing and breaking
 * blocks, interacting, dropping and picking up items, inventory clicks and damage between
 * entities, unless the entity involved holds pause.canBypass. Each handler reads the flag from the
 * PauseGame instance passed to the constructor. A toggle through PauseCommand therefore applies
 * from the next event on, with nothing re-registered.
 */
package de.lorrirex.pausegame.events;

import de.lorrirex.pausegame.main.PauseGame;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityPickupItemEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerMoveEvent;

public class Events implements Listener {

	PauseGame pl;

	public Events(PauseGame pl) {
		this.pl = pl;
	}

	@EventHandler
	public void onMove(PlayerMoveEvent e) {
		if (pl.isActive == true) {
			if (!e.getPlayer().hasPermission("pause.canBypass")) {
				e.setCancelled(true);
			}
		}
	}

	@EventHandler
	public void onPlace(BlockPlaceEvent e) {
		if (pl.isActive == true) {
			if (!e.getPlayer().hasPermission("pause.canBypass")) {
				e.setCancelled(true);
			}
		}
	}

	@EventHandler
	public void onBreak(BlockBreakEvent e) {
		if (pl.isActive == true) {
			if (!e.getPlayer().hasPermission("pause.canBypass")) {
				e.setCancelled(true);
			}
		}
	}

	@EventHandler
	public void onInteract(PlayerInteractEvent e) {
		if (pl.isActive == true) {
			if (!e.getPlayer().hasPermission("pause.canBypass")) {
				e.setCancelled(true);
			}
		}
	}

	@EventHandler
	public void onDrop(PlayerDropItemEvent e) {
		if (pl.isActive == true) {
			if (!e.getPlayer().hasPermission("pause.canBypass")) {
				e.setCancelled(true);
			}
		}
	}

	@EventHandler
	public void onPickup(EntityPickupItemEvent e) {
		if (pl.isActive == true) {
			// Only players are checked, so item pickups by other entities are never cancelled
			// here.
			if (e.getEntity() instanceof Player) {
				if (!e.getEntity().hasPermission("pause.canBypass")) {
					e.setCancelled(true);
				}
			}
		}
	}

	@EventHandler
	public void onClick(InventoryClickEvent e) {
		if (pl.isActive == true) {
			if (!e.getWhoClicked().hasPermission("pause.canBypass")) {
				e.setCancelled(true);
			}
		}
	}

	@EventHandler
	public void onDMG(EntityDamageByEntityEvent e) {
		if (pl.isActive == true) {
			// The bypass permission is tested on the entity being damaged, not on the attacker, so
			// a bypassing player cannot be hurt while the pause is active.
			if (!e.getEntity().hasPermission("pause.canBypass")) {
				e.setCancelled(true);
			}
		}
	}

}
