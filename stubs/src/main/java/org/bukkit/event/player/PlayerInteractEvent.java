// Stand-in event.
package org.bukkit.event.player;

/**
 * No action, item or block here, unlike Bukkit's.
 */
public class PlayerInteractEvent extends org.bukkit.event.Event {
}
