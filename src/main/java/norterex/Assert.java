/*
 * Throws IllegalStateException when a checked condition is false.
 */
package norterex;

final class Assert {
	static void check(boolean condition) {
		if (!condition) {
			throw new IllegalStateException("Assertion failed");
		}
	}
}
