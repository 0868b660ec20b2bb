package norterex;

public final class ApplicationActions {
	public static final ActionId closeAction = ActionId.of("file-close");
	public static final ActionId minimizeAction = ActionId.of("window-minimize");
	public static final ActionId nextWindowAction = ActionId.of("window-next");

	public static void addFileItems(MenuDefinition menu, ActionRegistry registry) {
		EditorActions.addAction(menu, registry, closeAction, "&Close", "Close the window").setAccelerator('W', KeyModifiers.PRIMARY);
	}

	public static void addWindowItems(MenuDefinition menu, ActionRegistry registry) {
		EditorActions.addAction(menu, registry, minimizeAction, "&Minimize", "Minimize the window").setAccelerator('M', KeyModifiers.PRIMARY);
	}

	public static void addWindowListItems(MenuDefinition menu, ActionRegistry registry) {
		EditorActions.addAction(menu, registry, nextWindowAction, "&Next Window", "Go to the next window");
	}
}
