/*
 * Fills a definition's maps by registering single types or copying another definition's entries; a
 * later put replaces an entry with the same key.
 */
package norterex;

final class StorageDefinitionBuilder extends StorageDefinition {
	void include(StorageDefinition definition) {
		this.factories.putAll(definition.factories);
		this.classes.putAll(definition.classes);
	}

	void register(String key, Class<?> type, StorableFactory factory) {
		this.factories.put(key, factory);
		this.classes.put(key, type);
	}
}
