package norterex;

public final class CompareActions {
	public static final ActionId applyLeftAction = ActionId.of("merge-apply-left");
	public static final ActionId applyRightAction = ActionId.of("merge-apply-right");
	public static final ActionId previousChangeAction = ActionId.of("goto-previous-change");
	public static final ActionId nextChangeAction = ActionId.of("goto-next-change");
	public static final ActionId ignoreWhitespaceAction = ActionId.of("view-ignore-whitespace");

	public static void addCompareViewItems(MenuDefinition menu, ActionRegistry registry) {
		EditorActions.addAction(menu, registry, ignoreWhitespaceAction, "&Ignore Whitespace", "Ignore whitespace when finding changes");
	}
}
