// Bukkit API stand-in.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;
import org.bukkit.event.Event;

public class EntityDamageEvent extends Event {
	/**
	 * Four causes only; Bukkit's DamageCause has many more.
	 */
	public enum DamageCause { ENTITY_ATTACK, ENTITY_EXPLOSION, FIRE, FIRE_TICK }
	DamageCause cause;

	public EntityDamageEvent(Entity entity, DamageCause cause) { super(Type.ENTITY_DAMAGE, entity); this.cause = cause; }
	public DamageCause getCause() { return cause; }
}
