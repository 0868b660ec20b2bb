package norterex;

/** The factory of MergeViewOptions. */
public final class MergeViewConfig implements StorableFactory {
	public static StorageDefinition createSettingsDefinition() {
		MergeViewConfig config = new MergeViewConfig();
		StorageDefinitionBuilder definition = new StorageDefinitionBuilder();
		definition.register("MergeViewOptions", MergeViewOptions.class, config);
		return definition;
	}

	public static SettingsHolder createHolder(MergeViewConfig config) {
		return new SettingsHolder((MergeViewOptions) config.create());
	}

	public Storable create() {
		return new MergeViewOptions();
	}
}
