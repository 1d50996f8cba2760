// Stand-in event.
package org.bukkit.event.entity;

/**
 * No damager or damage amount here, unlike Bukkit's.
 */
public class EntityDamageByEntityEvent extends org.bukkit.event.Event {
}
