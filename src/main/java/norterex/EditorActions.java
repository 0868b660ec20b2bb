package norterex;

public final class EditorActions {
	public static final ActionId cutAction = ActionId.of("edit-cut");
	public static final ActionId copyAction = ActionId.of("edit-copy");
	public static final ActionId pasteAction = ActionId.of("edit-paste");
	public static final ActionId selectAllAction = ActionId.of("edit-select-all");
	public static final ActionId wordWrapAction = ActionId.of("view-word-wrap");
	public static final ActionId firstLineAction = ActionId.of("goto-first-line");
	public static final ActionId lastLineAction = ActionId.of("goto-last-line");

	public static ActionDefinition addAction(MenuDefinition menu, ActionRegistry registry, ActionId id, String label, String tooltip) {
		menu.add(id);
		return registry.register(id, label, tooltip);
	}

	public static void addEditItems(MenuDefinition menu, ActionRegistry registry) {
		addAction(menu, registry, cutAction, "Cu&t", "Cut the selection");
		addAction(menu, registry, copyAction, "&Copy", "Copy the selection");
		addAction(menu, registry, pasteAction, "&Paste", "Paste into the merged file");
	}

	/** With accelerator, Select All gets the primary modifier with A. */
	public static void addSelectionItems(MenuDefinition menu, boolean accelerator, ActionRegistry registry) {
		ActionDefinition action = addAction(menu, registry, selectAllAction, "Select &All", "Select all text");
		if (accelerator) {
			action.setAccelerator('A', KeyModifiers.PRIMARY);
		}
	}

	public static void addViewItems(MenuDefinition menu, ActionRegistry registry) {
		addAction(menu, registry, wordWrapAction, "&Word Wrap", "Wrap long lines");
	}

	public static void addGoItems(MenuDefinition menu, ActionRegistry registry) {
		addAction(menu, registry, firstLineAction, "&First Line", "Go to the first line");
		addAction(menu, registry, lastLineAction, "&Last Line", "Go to the last line");
	}
}
