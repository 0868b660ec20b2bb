/*
 * Describes one command: label, tooltip, optional accelerator and toolbar text, with setters that
 * chain.
 */
package norterex;

final class ActionDefinition {
	ActionDefinition(ActionId id, String label, String tooltip) {
		this.id = id;
		this.label = label;
		this.tooltip = tooltip;
	}

	ActionDefinition setAccelerator(int key, int modifiers) {
		// Key and modifier bits merge into one SWT accelerator value, e.g. 'W' with the primary
		// modifier bit.
		this.accelerator = key | modifiers;
		return this;
	}

	ActionDefinition setToolbarItem(String icon, String text) {
		this.toolbarText = text;
		return this;
	}

	final ActionId id;
	final String label, tooltip;
	int accelerator;
	String toolbarText;
}
