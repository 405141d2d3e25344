/*
 * Sets every fireball's pending explosion to the configured radius and, with silverfish spawning
 * on, may spawn one silverfish where the fireball is. Explosions of other entities are left
 * untouched.
 */
package ralbenia.GhastWars;

import org.bukkit.entity.CreatureType;
import org.bukkit.entity.Fireball;
import org.bukkit.event.entity.EntityListener;
import org.bukkit.event.entity.ExplosionPrimeEvent;

public class FireballEntityListener extends EntityListener {

	GhastWars plugin;
	int radius;
	boolean silverfishtoggle;
	double silverfishspawnchance;

	public FireballEntityListener(GhastWars instance, int radius, boolean silverfishtoggle, double silverfishspawnchance){
		plugin = instance;
		this.radius = radius;
		this.silverfishtoggle = silverfishtoggle;
		this.silverfishspawnchance = silverfishspawnchance;
	}

	public void onExplosionPrime(ExplosionPrimeEvent event) {
		if (!(event.getEntity() instanceof Fireball)) return;
		event.setRadius(radius);
		// The chance is a percent turned into a fraction: 25 gives 0.25, about one blast in four,
		// and 100 spawns every time because Math.random stays below 1.
		if (silverfishtoggle == true && Math.random() <= silverfishspawnchance/100) {
			event.getEntity().getLocation().getWorld().spawnCreature(event.getEntity().getLocation(), CreatureType.SILVERFISH);
		}
	}
}
