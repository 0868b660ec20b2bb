package norterex;

public final class SettingsHolder {
	SettingsHolder(MergeViewOptions options) {
		this.options = options;
	}

	public MergeViewOptions get() {
		return this.options;
	}

	private final MergeViewOptions options;
}
