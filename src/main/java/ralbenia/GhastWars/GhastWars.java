/*
 * Spawns ghasts around each player in one configured world on a repeating timer, with an optional
 * second spawner that runs only at night and an optional "nightmare" task that keeps raising the
 * spawn count. onEnable reads every setting from the config with a default, writes the settings
 * back and saves them. Then, if the world exists, it registers the listeners and schedules the
 * repeating tasks. Both spawners and the nightmare task read and write the plugin's own fields,
 * including the coordinate scratch values, the random generator and nmtotal.
 */
package ralbenia.GhastWars;

import java.util.Random;
import java.util.logging.Logger;

import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.entity.CreatureType;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class GhastWars extends JavaPlugin implements Runnable {

	World world;
	Logger log = Logger.getLogger("Minecraft");
	PluginManager pm;
	FireballEntityListener explosionListener;
	SilverfishEntityListener silverfishListener;
	GhastEntityListener ghastListener;
	Block spawn;
	/**
	 * Scratch values shared by run() and nightRunner.run(); Bukkit runs both sync tasks on the
	 * main server thread.
	 */
	int x,y,z,temp,trig,max,min,ghastsperplayer,radius;
	Random rand;
	Player target;
	long spawnperiod,nightspawnperiod,nightmareperiod;
	String worldname;
	boolean nightspawntoggle,silverfishtoggle,nightmaretoggle;
	nightRunner nightrunner;
	nightmareRunner nightmarerunner;
	/**
	 * nmtotal is set to 1 in onEnable and only nightmareRunner raises it, so the number of spawn
	 * attempts keeps growing while the plugin runs.
	 */
	double spawnchance,nightspawnchance,silverfishspawnchance,nightmaremultiplier,nmtotal;



	public void onEnable() {
		getConfig();
	    nmtotal = 1;
	    worldname = getConfig().getString("World Name", "world");
	    ghastsperplayer = getConfig().getInt("Ghasts per player", 6);
	    nightspawntoggle = getConfig().getBoolean("Spawn extra Ghasts at night?", true);
	    silverfishtoggle = getConfig().getBoolean("Spawn silverfish in explosions?", true);
	    nightmaretoggle = getConfig().getBoolean("Nightmare mode", true);
	    radius = getConfig().getInt("Explosion radius (Edit carefully)", 2);
	    spawnchance = getConfig().getDouble("Percent chance of spawning a Ghast", 10);
	    nightspawnchance = getConfig().getDouble("Percent chance of spawning extra Ghasts at night", 10);
	    silverfishspawnchance = getConfig().getDouble("Percent chance of spawning a silverfish in an explosion", 33);
	    nightmaremultiplier = getConfig().getDouble("Nightmare mode multiplier", 10);
	    min = getConfig().getInt("Minimum spawn distance",50);
	    max = getConfig().getInt("Maximum spawn distance",90);
	    // The config periods are in milliseconds, and dividing by 50 gives server ticks, so the
	    // default 120000 becomes 2400 ticks. Integer division drops any remainder, so a stored
	    // 120030 is written back as 120000.
	    spawnperiod = getConfig().getLong("Always spawn period",120000) / 50;
		nightspawnperiod = getConfig().getLong("Night spawn period",120000) / 50;
		nightmareperiod = getConfig().getLong("Nightmare mode period",600000) / 50;

		// Writing each value back adds any missing keys with their defaults before saveConfig
		// stores them.
		getConfig().set("World Name", worldname);
		getConfig().set("Ghasts per player", ghastsperplayer);
	    getConfig().set("Spawn extra Ghasts at night?", nightspawntoggle);
	    getConfig().set("Spawn silverfish in explosions?", silverfishtoggle);
	    getConfig().set("Nightmare mode", nightmaretoggle);
	    getConfig().set("Explosion radius (Edit carefully)", radius);
	    getConfig().set("Percent chance of spawning a Ghast", spawnchance);
	    getConfig().set("Percent chance of spawning extra Ghasts at night", nightspawnchance);
	    getConfig().set("Percent chance of spawning a silverfish in an explosion", silverfishspawnchance);
	    getConfig().set("Nightmare mode multiplier", nightmaremultiplier);
	    getConfig().set("Minimum spawn distance",min);
	    getConfig().set("Maximum spawn distance",max);
	    getConfig().set("Always spawn period",spawnperiod * 50);
		getConfig().set("Night spawn period",nightspawnperiod * 50);
		getConfig().set("Nightmare mode period",nightmareperiod * 50);
		saveConfig();

		log.info("Ghast Wars enabled.");
	    pm = getServer().getPluginManager();

	    // Returning here leaves no listeners or tasks registered, so the plugin is enabled but
	    // does nothing.
	    if (getServer().getWorld(worldname) == null) return; //does the world even exist?

	    explosionListener = new FireballEntityListener(this,radius,silverfishtoggle,silverfishspawnchance);
	    silverfishListener = new SilverfishEntityListener(this);
	    ghastListener = new GhastEntityListener(this);
	    this.nightrunner = new nightRunner(this);
	    this.nightmarerunner = new nightmareRunner(this);

	    pm.registerEvent(Event.Type.EXPLOSION_PRIME, explosionListener, Event.Priority.Highest, this);
	    
	    // The silverfish listener is registered only when silverfish spawning is on. The fireball
	    // listener gets the toggle and the chance as arguments instead.
	    if (silverfishtoggle == true) {
	    	pm.registerEvent(Event.Type.ENTITY_DAMAGE, silverfishListener, Event.Priority.High, this);
	    	pm.registerEvent(Event.Type.ENTITY_COMBUST, silverfishListener, Event.Priority.Highest, this);
	    	pm.registerEvent(Event.Type.ENTITY_DEATH, silverfishListener, Event.Priority.Highest, this);
	    }
	    
	    pm.registerEvent(Event.Type.ENTITY_DAMAGE, ghastListener, Event.Priority.Normal, this);
	    
		// The delay and the period are both the tick count, so the first wave comes one full
		// period after enabling.
		getServer().getScheduler().scheduleSyncRepeatingTask(this, this, spawnperiod, spawnperiod);//Runs period timer.
		if (nightspawntoggle == true) getServer().getScheduler().scheduleSyncRepeatingTask(this, this.nightrunner, nightspawnperiod, nightspawnperiod);
		if (nightmaretoggle == true) getServer().getScheduler().scheduleSyncRepeatingTask(this, this.nightmarerunner, nightmareperiod, nightmareperiod);
	}

	public void onDisable() {
		log.info("Ghast Wars disabled.");
	}

	public void run(){
		world = getServer().getWorld(worldname);
		rand = new Random(System.currentTimeMillis());
		// The number of attempts per player grows with nmtotal. With 6 ghasts and nmtotal 1.3,
		// that is round(7.8) = 8 attempts.
		for (int ghasts=0; ghasts < Math.round(ghastsperplayer * nmtotal); ghasts++){
			for (int n=0; n < world.getPlayers().size(); n++){
				target = world.getPlayers().get(n);
				// x is a signed offset whose size lies between min and max. For y, with min 50,
				// max 90, x = -70 and temp = 80, trig = (int) sqrt(1500) = 38, so y is 53 or -23.
				x = (rand.nextBoolean() ? 1 : -1)*(rand.nextInt(max-min + 1) + min);
				temp = rand.nextInt(max-min+1) + min;
				// If temp is smaller than the size of x, the square root is NaN and the int cast
				// gives 0, so y becomes 15 or z becomes 0.
				trig = (int) Math.sqrt(temp*temp - x*x);
				y = ((rand.nextBoolean() ? 1 : -1) * trig) + 15;
				temp = rand.nextInt(max-min+1) + min;
				// z is again worked out from x and not from y, so the total distance of the spawn
				// point can be larger than temp.
				trig = (int) Math.sqrt(temp*temp - x*x);
	    		z = (rand.nextBoolean() ? 1 : -1) * trig;
				spawn = target.getLocation().getBlock().getRelative(x, y, z);
		    	// spawnchance is a percent, so with the default of 10 an attempt spawns a ghast
		    	// when nextDouble() is at most 0.1.
		    	if (rand.nextDouble() <= spawnchance/100) world.spawnCreature(spawn.getLocation(), CreatureType.GHAST);
			}
		}
	}

	/**
	 * Places spawn points the same way as run(), but only at night and with nightspawnchance. It
	 * writes the outer plugin's fields directly.
	 */
	private class nightRunner implements Runnable{

		GhastWars topplugin;

		public nightRunner(GhastWars instance){
			topplugin = instance;
		}
		
		public void run() {
		
			world = topplugin.getServer().getWorld(worldname);
			// When the world time is outside 13800 to 22200 ticks, the whole wave is skipped.
			if ((world.getTime() < 13800) || (world.getTime() > 22200)) return;

			rand = new Random(System.currentTimeMillis());
			for (int ghasts=0; ghasts < Math.round(ghastsperplayer * nmtotal); ghasts++){
				for (int n=0; n < world.getPlayers().size(); n++){
					target = world.getPlayers().get(n);
					x = (rand.nextBoolean() ? 1 : -1)*(rand.nextInt(max-min + 1) + min);
					temp = rand.nextInt(max-min+1) + min;
					trig = (int) Math.sqrt(temp*temp - x*x);
					y = ((rand.nextBoolean() ? 1 : -1) * trig) + 15;
					temp = rand.nextInt(max-min+1) + min;
					trig = (int) Math.sqrt(temp*temp - x*x);
					z = (rand.nextBoolean() ? 1 : -1) * trig;
					spawn = target.getLocation().getBlock().getRelative(x, y, z);
			    	if (rand.nextDouble() <= nightspawnchance/100) world.spawnCreature(spawn.getLocation(), CreatureType.GHAST);
			    }
			}
		}
	}
	
/**
 * Runs every nightmareperiod ticks, which is 12000 ticks with the default 600000 ms, and only when
 * nightmare mode is on.
 */
private class nightmareRunner implements Runnable{
		
		GhastWars topplugin;
		
		public nightmareRunner(GhastWars instance){
			topplugin = instance;
		}
		
		public void run() {
		
			// Each period adds the multiplier's percent of the base count. With a multiplier of 10,
			// nmtotal reaches 1.2 after two periods.
			nmtotal = nmtotal + topplugin.nightmaremultiplier/100;
		}
	}
}
