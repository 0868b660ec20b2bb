/*
 * Keeps one options object for others to fetch and share.
 */
package norterex;

final class SettingsHolder {
	SettingsHolder(MergeViewOptions options) {
		this.options = options;
	}

	MergeViewOptions get() {
		return this.options;
	}

	private final MergeViewOptions options;
}
