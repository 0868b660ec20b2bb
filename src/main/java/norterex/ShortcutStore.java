package norterex;

/** Accelerators set in the settings (key code plus modifier mask) over the defaults. */
public final class ShortcutStore {
	public ShortcutStore(SettingsNode node) {
		this.node = node;
	}

	/** Writes every accelerator back, so the settings file lists them all to edit. */
	public void apply(ActionRegistry registry) {
		for (ActionDefinition action : registry.actions.values()) {
			action.accelerator = this.node.readInt(action.id.name, action.accelerator);
			this.node.writeInt(action.id.name, action.accelerator);
		}
	}

	private final SettingsNode node;
}
