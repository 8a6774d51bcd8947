// Stand-in for the Bukkit API: YAML values, a dotted path naming nested sections.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.io.Writer;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
	private final Map<String, Object> root = new LinkedHashMap<>(), defaults = new LinkedHashMap<>();

	public FileConfiguration(File file) {
		if (file.exists()) try (Reader in = Files.newBufferedReader(file.toPath())) {
			Map<String, Object> values = new Yaml().load(in);
			if (values != null) root.putAll(values);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public void save(File file) {
		file.getParentFile().mkdirs();
		try (Writer out = Files.newBufferedWriter(file.toPath())) {
			new Yaml().dump(root, out);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	private Object get(String path) {
		Object node = root;
		for (String key : path.split("\\.")) node = node instanceof Map ? ((Map<?, ?>) node).get(key) : null;
		return node;
	}

	@SuppressWarnings("unchecked")
	public void set(String path, Object value) {
		Map<String, Object> node = root;
		String[] keys = path.split("\\.");
		for (int i = 0; i < keys.length - 1; i++) node = (Map<String, Object>) node.computeIfAbsent(keys[i], key -> new LinkedHashMap<>());
		node.put(keys[keys.length - 1], value);
	}

	/**
	 * A missing or non-number value gives 0 here, and getBoolean likewise gives false; Bukkit
	 * falls back to the default added for that path.
	 */
	public double getDouble(String path) { return get(path) instanceof Number ? ((Number) get(path)).doubleValue() : 0; }
	public boolean getBoolean(String path) { return Boolean.TRUE.equals(get(path)); }
	public String getString(String path) { return Objects.toString(get(path), null); }
	public void addDefault(String path, Object value) { defaults.put(path, value); }
	public FileConfiguration options() { return this; }

	public void copyDefaults(boolean copy) {
		if (copy) defaults.forEach((path, value) -> { if (get(path) == null) set(path, value); });
	}
}
