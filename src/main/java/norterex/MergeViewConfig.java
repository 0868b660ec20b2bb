package norterex;

final class MergeViewConfig implements StorableFactory {
	static StorageDefinition createSettingsDefinition() {
		MergeViewConfig config = new MergeViewConfig();
		StorageDefinitionBuilder definition = new StorageDefinitionBuilder();
		definition.register("MergeViewOptions", MergeViewOptions.class, config);
		return definition;
	}

	static SettingsHolder createHolder(MergeViewConfig config) {
		return new SettingsHolder((MergeViewOptions) config.create());
	}

	public Storable create() {
		return new MergeViewOptions();
	}
}
