package norterex;

final class MergeViewTexts {
	static String layoutAllLabel() { return "Left, Merged and Right"; }
	static String layoutAllTooltip() { return "Show all three files side by side"; }
	static String layoutLeftLabel() { return "Left and Merged"; }
	static String layoutLeftTooltip() { return "Show the left and the merged file"; }
	static String layoutLeftToolbarText() { return "L|M"; }
	static String layoutRightLabel() { return "Merged and Right"; }
	static String layoutRightTooltip() { return "Show the merged and the right file"; }
	static String layoutRightToolbarText() { return "M|R"; }
	static String layoutAboveLabel() { return "Left and Right above Merged"; }
	static String layoutAboveTooltip() { return "Show left and right above the merged file"; }
	static String layoutAboveToolbarText() { return "LR/M"; }
	static String applyLeftLabel() { return "Apply Left"; }
	static String applyLeftTooltip() { return "Replace the conflict at the caret by its left part"; }
	static String applyLeftToolbarText() { return "Use Left"; }
	static String applyRightLabel() { return "Apply Right"; }
	static String applyRightTooltip() { return "Replace the conflict at the caret by its right part"; }
	static String applyRightToolbarText() { return "Use Right"; }
}
