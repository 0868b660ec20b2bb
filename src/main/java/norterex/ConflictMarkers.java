/*
 * Recognises conflict start, separator and end lines by their seven-character prefixes.
 */
package norterex;

final class ConflictMarkers {
	boolean isStart(String line) {
		return line.startsWith("<<<<<<<");
	}

	boolean isSeparator(String line) {
		return line.startsWith("=======");
	}

	boolean isEnd(String line) {
		return line.startsWith(">>>>>>>");
	}
}
