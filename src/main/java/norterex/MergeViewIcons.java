/*
 * Supplies a fixed string identifier for each layout choice and for conflict navigation, one
 * method per image.
 */
package norterex;

/** Placeholders: the art is missing. */
final class MergeViewIcons {
	static String layoutAll() { return "layout-all"; }
	static String layoutLeft() { return "layout-left"; }
	static String layoutRight() { return "layout-right"; }
	static String layoutAbove() { return "layout-above"; }
	static String previousConflict() { return "previous-conflict"; }
	static String nextConflict() { return "next-conflict"; }
}
