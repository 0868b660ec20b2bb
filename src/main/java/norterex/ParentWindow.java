package norterex;

import org.eclipse.swt.widgets.Shell;

/** The parent of a dialog; a null shell makes a top-level window. */
final class ParentWindow {
	ParentWindow(Shell shell) {
		this.shell = shell;
	}

	final Shell shell;
}
