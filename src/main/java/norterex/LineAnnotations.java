/*
 * List of per-line annotations, indexed by line number.
 */
package norterex;

import java.util.ArrayList;

final class LineAnnotations extends ArrayList<LineAnnotation> {
	int getCount() {
		return size();
	}
}
