/*
 * Maps type keys to factories for reading objects and to classes for writing them.
 */
package norterex;

import java.util.*;

/** The key stored with an object picks its factory. */
class StorageDefinition {
	/**
	 * An unregistered key throws instead of returning null.
	 */
	Storable create(String key) throws StorageException {
		StorableFactory factory = this.factories.get(key);
		if (factory == null) {
			throw new StorageException("Unknown type: " + key);
		}
		return factory.create();
	}

	/**
	 * Only the object's exact class matches, not a superclass; if two keys hold the same class,
	 * HashMap iteration order picks which key is returned.
	 */
	String keyOf(Storable object) throws StorageException {
		for (Map.Entry<String, Class<?>> entry : this.classes.entrySet()) {
			if (entry.getValue() == object.getClass()) {
				return entry.getKey();
			}
		}
		throw new StorageException("Unregistered: " + object.getClass());
	}

	final Map<String, StorableFactory> factories = new HashMap<>();
	final Map<String, Class<?>> classes = new HashMap<>();
}
