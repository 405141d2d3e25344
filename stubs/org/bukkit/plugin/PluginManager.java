// Bukkit API stand-in.
package org.bukkit.plugin;

import java.util.*;
import org.bukkit.event.Event;
import org.bukkit.event.entity.EntityListener;

public class PluginManager {
	List<Object[]> registered = new ArrayList<>();

	/**
	 * The plugin argument is dropped here; Bukkit records it as the listener's owner.
	 */
	public void registerEvent(Event.Type type, EntityListener listener, Event.Priority priority, Object plugin) {
		registered.add(new Object[] {type, listener, priority});
		registered.sort(Comparator.comparing(registration -> (Event.Priority) registration[2]));
	}

	/** Hands an XEvent to onX of each listener registered for its type. */
	public void callEvent(Event event) throws ReflectiveOperationException {
		String method = "on" + event.getClass().getSimpleName().replace("Event", "");
		for (Object[] registration : registered) if (registration[0] == event.getType()) registration[1].getClass().getMethod(method, event.getClass()).invoke(registration[1], event);
	}
}
