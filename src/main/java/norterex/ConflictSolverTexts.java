/*
 * User-facing strings for the merge dialog: close prompts, menu titles, and labels, tooltips and
 * toolbar captions for conflict navigation; & marks a menu mnemonic.
 */
package norterex;

final class ConflictSolverTexts {
	static String saveChangesTitle() { return "Save Changes"; }
	static String saveChangesMessage() { return "Save the changes to the merged file?"; }
	static String saveButton() { return "Save"; }
	static String unresolvedTitle() { return "Unresolved Conflicts"; }
	/**
	 * With saved true this reads "Saved. Conflicts remain. Close?", otherwise "Conflicts remain.
	 * Close?".
	 */
	static String unresolvedMessage(boolean saved) { return (saved ? "Saved. " : "") + "Conflicts remain. Close?"; }
	static String mainMenuTitle() { return "&File"; }
	static String toolBarTitle() { return "&Edit"; }
	static String contextMenuTitle() { return "&View"; }
	static String navigationBarTitle() { return "&Go"; }
	static String windowsMenuTitle() { return "&Window"; }
	static String previousConflictLabel() { return "Previous Conflict"; }
	static String previousConflictTooltip() { return "Go to the previous conflict"; }
	static String previousConflictToolbarText() { return "Prev Conflict"; }
	static String nextConflictLabel() { return "Next Conflict"; }
	static String nextConflictTooltip() { return "Go to the next conflict"; }
	static String nextConflictToolbarText() { return "Next Conflict"; }
}
