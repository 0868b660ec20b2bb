/*
 * Key and menu registration for the command that keeps both sides of a conflict.
 */
package norterex;

final class MergeEditActions {
	static final ActionId takeBothAction = ActionId.of("merge-take-both");

	static void addResolveItems(MenuDefinition menu, ActionRegistry registry) {
		EditorActions.addAction(menu, registry, takeBothAction, "Take &Both", "Keep both parts of the conflict");
	}
}
