// Bukkit API stand-in.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;
import org.bukkit.event.Event;

public class ExplosionPrimeEvent extends Event {
	float radius;

	public ExplosionPrimeEvent(Entity entity, float radius) { super(Type.EXPLOSION_PRIME, entity); this.radius = radius; }
	public float getRadius() { return radius; }
	public void setRadius(float radius) { this.radius = radius; }
}
