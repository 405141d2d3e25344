// Bukkit API stand-in.
package org.bukkit.event.entity;

/**
 * Unlike Bukkit, declares no onX methods.
 */
public class EntityListener {}
