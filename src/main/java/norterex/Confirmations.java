/*
 * Forwards a yes/no question to the given user interaction and returns its answer.
 */
package norterex;

final class Confirmations {
	static boolean ask(String title, String message, String yes, String no, boolean warning, UserInteraction interaction) {
		return interaction.ask(title, message, yes, no, warning);
	}
}
