/*
 * Reads the tab width, default 4, and writes it back so the settings always hold it.
 */
package norterex;

final class EditorPreferences {
	EditorPreferences(SettingsNode node) {
		this.tabWidth = node.readInt("tabWidth", 4);
		node.writeInt("tabWidth", this.tabWidth);
	}

	final int tabWidth;
}
