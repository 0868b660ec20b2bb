/*
 * Implemented by objects that write and read their own state by key.
 */
package norterex;

interface Storable {
	void save(StorageWriter writer) throws StorageException;
	void load(StorageReader reader) throws StorageException;
}
