/*
 * Keys for the merge, change-navigation and whitespace commands; only ignore-whitespace is added
 * to a menu here.
 */
package norterex;

final class CompareActions {
	static final ActionId applyLeftAction = ActionId.of("merge-apply-left");
	static final ActionId applyRightAction = ActionId.of("merge-apply-right");
	static final ActionId previousChangeAction = ActionId.of("goto-previous-change");
	static final ActionId nextChangeAction = ActionId.of("goto-next-change");
	static final ActionId ignoreWhitespaceAction = ActionId.of("view-ignore-whitespace");

	static void addCompareViewItems(MenuDefinition menu, ActionRegistry registry) {
		// Toggling this option only changes how later change searches compare lines.
		EditorActions.addAction(menu, registry, ignoreWhitespaceAction, "&Ignore Whitespace", "Ignore whitespace in changes");
	}
}
