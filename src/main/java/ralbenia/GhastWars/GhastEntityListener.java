/*
 * Cancels damage to ghasts whose cause is an entity explosion; damage to ghasts from any other
 * cause, and all damage to other entities, goes through.
 */
package ralbenia.GhastWars;

import org.bukkit.entity.Ghast;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityDamageEvent.DamageCause;
import org.bukkit.event.entity.EntityListener;

public class GhastEntityListener extends EntityListener {

	GhastWars plugin;

	public GhastEntityListener(GhastWars instance){
		plugin = instance;
	}

	public void onEntityDamage(EntityDamageEvent event) {
		if (event.getEntity() instanceof Ghast && event.getCause() == DamageCause.ENTITY_EXPLOSION) event.setCancelled(true);
	}
}
