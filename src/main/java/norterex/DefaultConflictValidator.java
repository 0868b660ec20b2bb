/*
 * Asks before closing with unresolved conflicts, as a warning with Close and Cancel.
 */
package norterex;

final class DefaultConflictValidator implements ConflictValidator {
	public void attach(UserInteraction interaction) {
		this.interaction = interaction;
	}

	public boolean validate(boolean dirty, UserInteraction interaction) {
		// A true dirty flag prefixes the message with "Saved. ".
		return Confirmations.ask(ConflictSolverTexts.unresolvedTitle(), ConflictSolverTexts.unresolvedMessage(dirty), CommonTexts.closeButton(), CommonTexts.cancelButton(), true, interaction);
	}

	private UserInteraction interaction;
}
