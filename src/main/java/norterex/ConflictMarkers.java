package norterex;

public final class ConflictMarkers {
	public boolean isStart(String line) {
		return line.startsWith("<<<<<<<");
	}

	public boolean isSeparator(String line) {
		return line.startsWith("=======");
	}

	public boolean isEnd(String line) {
		return line.startsWith(">>>>>>>");
	}
}
