// Bukkit API stand-in.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;
import org.bukkit.event.Event;

public class EntityDeathEvent extends Event {
	int droppedExp;

	public EntityDeathEvent(Entity entity, int droppedExp) { super(Type.ENTITY_DEATH, entity); this.droppedExp = droppedExp; }
	public int getDroppedExp() { return droppedExp; }
	public void setDroppedExp(int exp) { droppedExp = exp; }
}
