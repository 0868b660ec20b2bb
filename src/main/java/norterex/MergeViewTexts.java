/*
 * Supplies the fixed user-facing strings for the layout and apply actions: each has a menu label
 * and a tooltip, and all but the three-pane layout also have short toolbar text. The layout
 * toolbar texts abbreviate panes as L, M and R, with a bar for panes side by side and a slash for
 * panes above and below.
 */
package norterex;

final class MergeViewTexts {
	static String layoutAllLabel() { return "Left, Merged and Right"; }
	static String layoutAllTooltip() { return "Show all three"; }
	static String layoutLeftLabel() { return "Left and Merged"; }
	static String layoutLeftTooltip() { return "Show left and merged"; }
	static String layoutLeftToolbarText() { return "L|M"; }
	static String layoutRightLabel() { return "Merged and Right"; }
	static String layoutRightTooltip() { return "Show merged and right"; }
	static String layoutRightToolbarText() { return "M|R"; }
	static String layoutAboveLabel() { return "Left and Right above Merged"; }
	static String layoutAboveTooltip() { return "Show left and right above merged"; }
	static String layoutAboveToolbarText() { return "LR/M"; }
	static String applyLeftLabel() { return "Apply Left"; }
	static String applyLeftTooltip() { return "Keep the left part of the conflict"; }
	static String applyLeftToolbarText() { return "Use Left"; }
	static String applyRightLabel() { return "Apply Right"; }
	static String applyRightTooltip() { return "Keep the right part of the conflict"; }
	static String applyRightToolbarText() { return "Use Right"; }
}
