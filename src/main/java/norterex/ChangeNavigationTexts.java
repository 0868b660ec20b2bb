/*
 * Menu label, tooltip and shorter toolbar caption for the previous-change and next-change
 * commands.
 */
package norterex;

final class ChangeNavigationTexts {
	static String previousChangeLabel() { return "Previous Change"; }
	static String previousChangeTooltip() { return "Go to the previous change"; }
	static String previousChangeToolbarText() { return "Prev Change"; }
	static String nextChangeLabel() { return "Next Change"; }
	static String nextChangeTooltip() { return "Go to the next change"; }
	static String nextChangeToolbarText() { return "Next Change"; }
}
