package norterex;

public final class LineAnnotation {
	public void setConflict(boolean conflict) {
		this.conflict = conflict;
	}

	public boolean isConflict() {
		return this.conflict;
	}

	private boolean conflict;
}
