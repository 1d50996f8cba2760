// Stand-in event.
package org.bukkit.event.entity;

/**
 * No picked-up item here, unlike Bukkit's.
 */
public class EntityPickupItemEvent extends org.bukkit.event.Event {
}
