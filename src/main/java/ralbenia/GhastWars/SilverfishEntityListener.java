/*
 * Keeps silverfish alive through explosions and fire and has them drop no experience. Explosion,
 * fire and burning damage to a silverfish is cancelled, catching fire is cancelled outright, and
 * its death yields zero experience.
 */
package ralbenia.GhastWars;

import org.bukkit.entity.Silverfish;
import org.bukkit.event.entity.EntityCombustEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityDamageEvent.DamageCause;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.event.entity.EntityListener;

public class SilverfishEntityListener extends EntityListener {

	GhastWars plugin;

	public SilverfishEntityListener(GhastWars instance){
		plugin = instance;
	}

	public void onEntityDamage(EntityDamageEvent event) {
		DamageCause cause = event.getCause();
		// Other causes, such as ENTITY_ATTACK, still hurt it.
		if (event.getEntity() instanceof Silverfish && (cause == DamageCause.ENTITY_EXPLOSION || cause == DamageCause.FIRE || cause == DamageCause.FIRE_TICK)) event.setCancelled(true);
	}

	public void onEntityCombust(EntityCombustEvent event) {
		if (event.getEntity() instanceof Silverfish) event.setCancelled(true);
	}

	public void onEntityDeath(EntityDeathEvent event) {
		if (event.getEntity() instanceof Silverfish) event.setDroppedExp(0);
	}
}
