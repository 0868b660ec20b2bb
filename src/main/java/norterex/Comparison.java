package norterex;

import java.util.Objects;

public final class Comparison {
	public static boolean isEqual(Object a, Object b) {
		return Objects.equals(a, b);
	}
}
