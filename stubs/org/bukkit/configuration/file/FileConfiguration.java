// Bukkit API stand-in.
package org.bukkit.configuration.file;

import java.io.*;
import java.nio.file.Files;
import java.util.*;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
	Map<String, Object> values = new LinkedHashMap<>();

	public FileConfiguration(File file) {
		if (file.exists()) try (Reader reader = new FileReader(file)) {
			Map<String, Object> read = new Yaml().load(reader);
			if (read != null) values = read;
		} catch (IOException e) { throw new UncheckedIOException(e); }
	}

	public void save(File file) {
		file.getParentFile().mkdirs();
		try { Files.write(file.toPath(), new Yaml().dumpAsMap(values).getBytes()); } catch (IOException e) { throw new UncheckedIOException(e); }
	}

	/**
	 * A value of the wrong type throws ClassCastException in these getters; Bukkit's getters
	 * return the default instead.
	 */
	Number number(String path, Number def) { return (Number) values.getOrDefault(path, def); }
	public String getString(String path, String def) { return String.valueOf(values.getOrDefault(path, def)); }
	public boolean getBoolean(String path, boolean def) { return (Boolean) values.getOrDefault(path, def); }
	public int getInt(String path, int def) { return number(path, def).intValue(); }
	public double getDouble(String path, double def) { return number(path, def).doubleValue(); }
	public long getLong(String path, long def) { return number(path, def).longValue(); }
	public void set(String path, Object value) { values.put(path, value); }
}
