package norterex;

public final class EditorPreferences {
	public EditorPreferences(SettingsNode node) {
		this.tabWidth = node.readInt("tabWidth", 4);
		node.writeInt("tabWidth", this.tabWidth);
	}

	final int tabWidth;
}
