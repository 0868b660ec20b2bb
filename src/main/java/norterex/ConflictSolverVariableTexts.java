/*
 * Descriptions for the left, right, merged and base file variables and the encoding variable.
 */
package norterex;

final class ConflictSolverVariableTexts {
	static String leftFile() { return "Left file"; }
	static String rightFile() { return "Right file"; }
	static String mergedFile() { return "Merged file"; }
	static String baseFile() { return "Base file, if any"; }
	static String encoding() { return "Encoding"; }
}
