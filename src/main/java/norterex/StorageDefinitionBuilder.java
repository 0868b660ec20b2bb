package norterex;

public final class StorageDefinitionBuilder extends StorageDefinition {
	public void include(StorageDefinition definition) {
		this.factories.putAll(definition.factories);
		this.classes.putAll(definition.classes);
	}

	public void register(String key, Class<?> type, StorableFactory factory) {
		this.factories.put(key, factory);
		this.classes.put(key, type);
	}
}
