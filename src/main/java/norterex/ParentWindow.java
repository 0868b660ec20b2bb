package norterex;

import org.eclipse.swt.widgets.Shell;

/** A null shell: a top-level window. */
final class ParentWindow {
	ParentWindow(Shell shell) {
		this.shell = shell;
	}

	final Shell shell;
}
