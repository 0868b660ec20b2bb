/*
 * Icon names for applying a side and moving between changes, returned as plain strings.
 */
package norterex;

/** Placeholders: the art is missing. */
final class CompareIcons {
	static String applyLeft() { return "apply-left"; }
	static String applyRight() { return "apply-right"; }
	static String previousChange() { return "previous-change"; }
	static String nextChange() { return "next-change"; }
}
