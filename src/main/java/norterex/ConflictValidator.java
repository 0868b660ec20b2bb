/*
 * Lets the dialog veto closing while conflicts are unresolved, given the dirty flag and a user
 * interaction.
 */
package norterex;

import org.jetbrains.annotations.NotNull;

public interface ConflictValidator {
	public void attach(@NotNull UserInteraction interaction);
	boolean  validate(boolean dirty, @NotNull UserInteraction interaction);
}
