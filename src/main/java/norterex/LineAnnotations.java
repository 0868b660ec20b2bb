package norterex;

import java.util.ArrayList;

/** One annotation a line. */
public final class LineAnnotations extends ArrayList<LineAnnotation> {
	public int getCount() {
		return size();
	}
}
