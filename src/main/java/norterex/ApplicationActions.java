/*
 * Registers the close, minimize and next-window commands and appends each to the menu it is given,
 * with one helper per menu group.
 */
package norterex;

final class ApplicationActions {
	static final ActionId closeAction = ActionId.of("file-close");
	static final ActionId minimizeAction = ActionId.of("window-minimize");
	static final ActionId nextWindowAction = ActionId.of("window-next");

	static void addFileItems(MenuDefinition menu, ActionRegistry registry) {
		// The definition returned by addAction is already in the registry, so setting the
		// accelerator here changes the registered entry.
		EditorActions.addAction(menu, registry, closeAction, "&Close", "Close").setAccelerator('W', KeyModifiers.PRIMARY);
	}

	static void addWindowItems(MenuDefinition menu, ActionRegistry registry) {
		EditorActions.addAction(menu, registry, minimizeAction, "&Minimize", "Minimize").setAccelerator('M', KeyModifiers.PRIMARY);
	}

	static void addWindowListItems(MenuDefinition menu, ActionRegistry registry) {
		EditorActions.addAction(menu, registry, nextWindowAction, "&Next Window", "Next window");
	}
}
