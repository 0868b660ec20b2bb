/*
 * Writes typed settings by key; only writeObject declares StorageException.
 */
package norterex;

interface StorageWriter {
	void writeBoolean(String key, boolean value);
	void writeInt(String key, int value);
	void writeString(String key, String value);
	void writeObject(String key, Storable value) throws StorageException;
}
