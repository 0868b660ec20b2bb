package norterex;

/** The art is missing: each icon is only its name. */
final class MergeViewIcons {
	static String layoutAll() { return "layout-all"; }
	static String layoutLeft() { return "layout-left"; }
	static String layoutRight() { return "layout-right"; }
	static String layoutAbove() { return "layout-above"; }
	static String previousConflict() { return "previous-conflict"; }
	static String nextConflict() { return "next-conflict"; }
}
