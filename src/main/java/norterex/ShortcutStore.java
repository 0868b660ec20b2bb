package norterex;

/** Accelerators from the settings, written back so the file lists them all. */
final class ShortcutStore {
	ShortcutStore(SettingsNode node) {
		this.node = node;
	}

	void apply(ActionRegistry registry) {
		for (ActionDefinition action : registry.actions.values()) {
			action.accelerator = this.node.readInt(action.id.name, action.accelerator);
			this.node.writeInt(action.id.name, action.accelerator);
		}
	}

	private final SettingsNode node;
}
