// Bukkit API stand-in.
package org.bukkit.event;

import org.bukkit.entity.Entity;

public abstract class Event {
	public enum Type { EXPLOSION_PRIME, ENTITY_DAMAGE, ENTITY_COMBUST, ENTITY_DEATH }
	public enum Priority { Normal, High, Highest }

	Type type;
	Entity entity;
	boolean cancelled;

	protected Event(Type type, Entity entity) { this.type = type; this.entity = entity; }
	public Type getType() { return type; }
	public Entity getEntity() { return entity; }
	public boolean isCancelled() { return cancelled; }
	/**
	 * Any event can be cancelled here, unlike Bukkit's non-Cancellable ones.
	 */
	public void setCancelled(boolean cancel) { cancelled = cancel; }
}
