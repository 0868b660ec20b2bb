package norterex;

final class ConflictSolverVariableTexts {
	static String leftFile() { return "The left file"; }
	static String rightFile() { return "The right file"; }
	static String mergedFile() { return "The merged file"; }
	static String baseFile() { return "The base file, if any"; }
	static String encoding() { return "The encoding"; }
}
