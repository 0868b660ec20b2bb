package norterex;

public final class Assert {
	public static void check(boolean condition) {
		if (!condition) {
			throw new IllegalStateException("Assertion failed");
		}
	}
}
