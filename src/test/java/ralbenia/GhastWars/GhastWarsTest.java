/*
 * Drives GhastWars through the stub server: each test writes target/config.yml, enables the plugin
 * on a server with players at x 0 and 1000, then advances ticks or fires events and checks spawns,
 * saved settings and event results. The Ghast and Silverfish lambdas work as entities because
 * those stub interfaces declare only getLocation.
 */
package ralbenia.GhastWars;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import java.util.*;
import org.bukkit.*;
import org.bukkit.entity.*;
import org.bukkit.event.Event;
import org.bukkit.event.entity.*;
import org.bukkit.event.entity.EntityDamageEvent.DamageCause;
import org.junit.Test;

public class GhastWarsTest {
	Server server = new Server();
	List<Entity> spawned = server.getWorld("world").getEntities();
	Location place = new Location(server.getWorld("world"), 5, 70, 5);
	Ghast ghast = () -> place;
	Silverfish silverfish = () -> place;
	File config = new File("target", "config.yml");

	void enable(String settings) throws Exception {
		Files.write(config.toPath(), settings.getBytes());
		server.enable(new GhastWars(), config.getParentFile());
	}

	<E extends Event> E call(E event) throws Exception { server.getPluginManager().callEvent(event); return event; }

	@Test public void enableSavesEverySetting() throws Exception {
		enable("Ghasts per player: 3\nAlways spawn period: 120049");
		List<String> saved = Files.readAllLines(config.toPath());
		// Getting 15 lines back from a two-line file means the other settings were written with
		// their defaults.
		assertEquals(15, saved.size());
		assertTrue(saved.contains("Ghasts per player: 3") && saved.contains("Always spawn period: 120000"));
	}

	@Test public void partsOffAreNotRegistered() throws Exception {
		enable("World Name: nether");
		// The stub has only "world", so this day of ticks runs with the configured world missing.
		server.run(24000);
		assertFalse(call(new EntityDamageEvent(ghast, DamageCause.ENTITY_EXPLOSION)).isCancelled());
		server = new Server();
		enable("Spawn silverfish in explosions?: false");
		assertFalse(call(new EntityCombustEvent(silverfish)).isCancelled());
	}

	@Test public void spawnsAroundEachPlayerMoreInNightmare() throws Exception {
		enable("Percent chance of spawning a Ghast: 100\nSpawn extra Ghasts at night?: false\nNightmare mode multiplier: 50");
		// Nothing may spawn through tick 2399; the next tick must bring the first spawns.
		server.run(2399);
		assertTrue(spawned.isEmpty());
		server.run(1);
		// The filter keeps entities whose x lies 50 to 90 blocks from the player, since |e.x - x|
		// must be within 20 of 70; each player needs exactly six.
		for (int x : new int[] {0, 1000}) assertEquals(6, spawned.stream().filter(e -> Math.abs(Math.abs(e.getLocation().getBlockX() - x) - 70) <= 20).count());
		server.run(24000);
		assertEquals(5 * 12 + 5 * 18 + 24, spawned.size());
	}

	@Test public void nightSpawnsOnlyAtNight() throws Exception {
		enable("Percent chance of spawning a Ghast: 0\nPercent chance of spawning extra Ghasts at night: 100\nNightmare mode: false");
		// World time rises by one per tick from 0, so at 13799 nothing may have spawned yet; the
		// next run completes exactly one 24000-tick day.
		server.run(13799);
		assertTrue(spawned.isEmpty());
		server.run(24000 - 13799);
		assertEquals(4 * 12, spawned.size());
	}

	@Test public void fireballsTakeRadiusAndHatchSilverfish() throws Exception {
		enable("Explosion radius (Edit carefully): 4\nPercent chance of spawning a silverfish in an explosion: 100");
		assertEquals(4, call(new ExplosionPrimeEvent((Fireball) () -> place, 1)).getRadius(), 0);
		// A ghast is not a Fireball, so its radius stays 1 and it adds no silverfish.
		assertEquals(1, call(new ExplosionPrimeEvent(ghast, 1)).getRadius(), 0);
		assertEquals(1, spawned.size());
		// The == check demands the very Location the fireball reported.
		assertTrue(spawned.get(0) instanceof Silverfish && spawned.get(0).getLocation() == place);
	}

	@Test public void damageRules() throws Exception {
		enable("");
		for (DamageCause cause : DamageCause.values()) {
			assertEquals(cause != DamageCause.ENTITY_ATTACK, call(new EntityDamageEvent(silverfish, cause)).isCancelled());
			assertEquals(cause == DamageCause.ENTITY_EXPLOSION, call(new EntityDamageEvent(ghast, cause)).isCancelled());
		}
		assertTrue(call(new EntityCombustEvent(silverfish)).isCancelled());
		assertEquals(0, call(new EntityDeathEvent(silverfish, 5)).getDroppedExp());
	}
}
