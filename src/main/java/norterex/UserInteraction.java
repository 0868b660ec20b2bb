/*
 * Asks yes/no questions and reports errors in SWT message boxes on the dialog's shell. Without a
 * dialog, or when its shell is null or disposed, both fall back to the console, questions on
 * standard output and errors on standard error.
 */
package norterex;

import java.util.*;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.*;

class UserInteraction {
	UserInteraction(BaseDialog dialog) {
		this.dialog = dialog;
	}

	boolean ask(String title, String message, String yes, String no, boolean warning) {
		MessageBox box = box(SWT.YES | SWT.NO | (warning ? SWT.ICON_WARNING : SWT.ICON_QUESTION), message);
		if (box == null) {
			System.out.print(message + " [" + yes + "/" + no + "] ");
			Scanner in = new Scanner(System.in);
			// A console answer counts as yes only when the typed line equals the yes label
			// ignoring case; end of input counts as no.
			return in.hasNextLine() && yes.equalsIgnoreCase(in.nextLine());
		}
		box.setText(title);
		// The default Yes and No buttons get the caller's labels, and open returns the id of the
		// pressed button.
		box.setButtonLabels(Map.of(SWT.YES, yes, SWT.NO, no));
		return box.open() == SWT.YES;
	}

	void showError(String message) {
		MessageBox box = box(SWT.ICON_ERROR, message);
		if (box == null) {
			System.err.println(message);
		} else {
			box.open();
		}
	}

	private MessageBox box(int style, String message) {
		Shell shell = this.dialog == null ? null : this.dialog.shell;
		if (shell == null || shell.isDisposed()) {
			return null;
		}
		MessageBox box = new MessageBox(shell, style);
		box.setMessage(message);
		return box;
	}

	private final BaseDialog dialog;
}
