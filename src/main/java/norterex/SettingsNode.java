/*
 * Reads and writes settings in one Properties table backed by one file. A child node shares the
 * table and the file, so a write through any node is seen by all and is written out by any node's
 * save. Plain values are stored as strings; an object stores its registered type key under its own
 * key and its fields under that key plus a dot.
 */
package norterex;

import java.io.*;
import java.util.Properties;

/** A properties file as a tree: a child adds its name and a dot to its keys. */
final class SettingsNode implements StorageReader, StorageWriter {
	static SettingsNode load(File file, StorageDefinition definition) throws IOException {
		Properties properties = new Properties();
		// A file that does not exist yields an empty table, so every read returns its default
		// until something is written.
		if (file.exists()) {
			try (InputStream in = new FileInputStream(file)) {
				properties.load(in);
			}
		}
		return new SettingsNode(file, properties, "", definition);
	}

	private SettingsNode(File file, Properties properties, String prefix, StorageDefinition definition) {
		this.file = file;
		this.properties = properties;
		this.prefix = prefix;
		this.definition = definition;
	}

	SettingsNode getChild(String name) {
		return new SettingsNode(this.file, this.properties, this.prefix + name + ".", this.definition);
	}

	/**
	 * Rewrites the whole file from the shared table, including keys written through other nodes.
	 */
	void save() throws IOException {
		try (OutputStream out = new FileOutputStream(this.file)) {
			this.properties.store(out, null);
		}
	}

	public String readString(String key, String defaultValue) {
		return this.properties.getProperty(this.prefix + key, defaultValue);
	}

	public boolean readBoolean(String key, boolean defaultValue) {
		// parseBoolean gives false for any stored text other than "true" in any case.
		return Boolean.parseBoolean(readString(key, String.valueOf(defaultValue)));
	}

	public int readInt(String key, int defaultValue) {
		// A stored value that is not a decimal integer makes parseInt throw NumberFormatException.
		return Integer.parseInt(readString(key, String.valueOf(defaultValue)));
	}

	/**
	 * For example, writeObject("solver", s) stores "solver" as s's type key and s's fields as
	 * "solver.<field>"; this reads the key back, builds a new object and loads it from the
	 * "solver." child. A missing key returns the default, and an unregistered key throws
	 * StorageException from create.
	 */
	public Storable readObject(String key, Storable defaultValue) throws StorageException {
		String type = readString(key, null);
		if (type == null) {
			return defaultValue;
		}
		Storable object = this.definition.create(type);
		object.load(getChild(key));
		return object;
	}

	public void writeString(String key, String value) {
		this.properties.setProperty(this.prefix + key, value);
	}

	public void writeBoolean(String key, boolean value) {
		writeString(key, String.valueOf(value));
	}

	public void writeInt(String key, int value) {
		writeString(key, String.valueOf(value));
	}

	public void writeObject(String key, Storable value) throws StorageException {
		writeString(key, this.definition.keyOf(value));
		value.save(getChild(key));
	}

	private final File file;
	private final Properties properties;
	private final String prefix;
	private final StorageDefinition definition;
}
