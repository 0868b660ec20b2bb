package norterex;

import org.eclipse.swt.widgets.Shell;

/** The parent of a dialog; a null shell makes a top-level window. */
public final class ParentWindow {
	public ParentWindow(Shell shell) {
		this.shell = shell;
	}

	final Shell shell;
}
