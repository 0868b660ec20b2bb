/*
 * Reads typed settings by key; each read takes a default, which SettingsNode returns for an absent
 * key.
 */
package norterex;

interface StorageReader {
	boolean readBoolean(String key, boolean defaultValue);
	int readInt(String key, int defaultValue);
	String readString(String key, String defaultValue);
	Storable readObject(String key, Storable defaultValue) throws StorageException;
}
