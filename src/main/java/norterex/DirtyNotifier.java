/*
 * Runnable that hands a captured dirty flag to the dialog's setModified, letting setDirty defer
 * the call through UiThread.runAsync.
 */
package norterex;

class DirtyNotifier implements Runnable {
	final boolean dirty;
	final ConflictSolverDialog owner;
	
	DirtyNotifier(final ConflictSolverDialog owner, final boolean dirty) {
		this.owner = owner;
		this.dirty = dirty;
	}
	
	public void run() {
		this.owner.setModified(this.dirty);
	}
}
