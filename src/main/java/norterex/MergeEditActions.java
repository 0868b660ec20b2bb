package norterex;

public final class MergeEditActions {
	public static final ActionId takeBothAction = ActionId.of("merge-take-both");

	public static void addResolveItems(MenuDefinition menu, ActionRegistry registry) {
		EditorActions.addAction(menu, registry, takeBothAction, "Take &Both", "Replace the conflict at the caret by its left, then its right part");
	}
}
