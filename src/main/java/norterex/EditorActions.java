/*
 * Keys and registration helpers for the clipboard, selection, word wrap and first/last line
 * commands. addAction appends the key to a menu and registers its definition, returning it so that
 * callers can chain an accelerator.
 */
package norterex;

final class EditorActions {
	static final ActionId copyAction = ActionId.of("edit-copy");
	static final ActionId pasteAction = ActionId.of("edit-paste");
	static final ActionId selectAllAction = ActionId.of("edit-select-all");
	static final ActionId wordWrapAction = ActionId.of("view-word-wrap");
	static final ActionId firstLineAction = ActionId.of("goto-first-line");
	static final ActionId lastLineAction = ActionId.of("goto-last-line");

	static ActionDefinition addAction(MenuDefinition menu, ActionRegistry registry, ActionId id, String label, String tooltip) {
		menu.add(id);
		return registry.register(id, label, tooltip);
	}

	static void addEditItems(MenuDefinition menu, ActionRegistry registry) {
		addAction(menu, registry, copyAction, "&Copy", "Copy");
		addAction(menu, registry, pasteAction, "&Paste", "Paste");
	}

	static void addSelectionItems(MenuDefinition menu, boolean accelerator, ActionRegistry registry) {
		ActionDefinition action = addAction(menu, registry, selectAllAction, "Select &All", "Select all");
		// The primary+A binding is optional, so Select All can be registered without claiming that
		// key.
		if (accelerator) {
			action.setAccelerator('A', KeyModifiers.PRIMARY);
		}
	}

	static void addViewItems(MenuDefinition menu, ActionRegistry registry) {
		// Word wrap is a toggle; the presenter flips the option each time the command runs.
		addAction(menu, registry, wordWrapAction, "&Word Wrap", "Wrap lines");
	}

	static void addGoItems(MenuDefinition menu, ActionRegistry registry) {
		addAction(menu, registry, firstLineAction, "&First Line", "First line");
		addAction(menu, registry, lastLineAction, "&Last Line", "Last line");
	}
}
