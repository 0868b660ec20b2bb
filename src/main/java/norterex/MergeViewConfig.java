/*
 * Registers the options type under the key "MergeViewOptions" and acts as the factory for it, so a
 * holder gets fresh default options.
 */
package norterex;

final class MergeViewConfig implements StorableFactory {
	static StorageDefinition createSettingsDefinition() {
		StorageDefinitionBuilder definition = new StorageDefinitionBuilder();
		definition.register("MergeViewOptions", MergeViewOptions.class, new MergeViewConfig());
		return definition;
	}

	static SettingsHolder createHolder(MergeViewConfig config) {
		return new SettingsHolder((MergeViewOptions) config.create());
	}

	public Storable create() {
		return new MergeViewOptions();
	}
}
