package norterex;

public final class ActionDefinition {
	ActionDefinition(ActionId id, String label, String tooltip) {
		this.id = id;
		this.label = label;
		this.tooltip = tooltip;
	}

	public ActionDefinition setAccelerator(int key, int modifiers) {
		this.accelerator = key | modifiers;
		return this;
	}

	/** The icon is only a name while the art is missing, so the tool bar shows the text. */
	public ActionDefinition setToolbarItem(String icon, String text) {
		this.toolbarText = text;
		return this;
	}

	final ActionId id;
	final String label, tooltip;
	int accelerator;
	String toolbarText;
}
