/*
 * Per-line flag telling whether a line belongs to a conflict.
 */
package norterex;

final class LineAnnotation {
	void setConflict(boolean conflict) {
		this.conflict = conflict;
	}

	boolean isConflict() {
		return this.conflict;
	}

	private boolean conflict;
}
