package norterex;

/** The art is missing: each icon is only its name. */
final class CompareIcons {
	static String applyLeft() { return "apply-left"; }
	static String applyRight() { return "apply-right"; }
	static String previousChange() { return "previous-change"; }
	static String nextChange() { return "next-change"; }
}
