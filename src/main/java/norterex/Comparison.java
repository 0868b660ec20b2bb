/*
 * Null-safe equality: two nulls are equal, and one null is not.
 */
package norterex;

import java.util.Objects;

final class Comparison {
	static boolean isEqual(Object a, Object b) {
		return Objects.equals(a, b);
	}
}
