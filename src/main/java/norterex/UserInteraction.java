package norterex;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Map;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.MessageBox;
import org.eclipse.swt.widgets.Shell;

/** Asks and tells the user: in a message box on the dialog's shell, or on the console without one. */
public class UserInteraction {
	public UserInteraction(BaseDialog dialog) {
		this.dialog = dialog;
	}

	public boolean ask(String title, String message, String yes, String no, boolean warning) {
		Shell shell = this.dialog == null ? null : this.dialog.shell;
		if (shell == null || shell.isDisposed()) {
			System.out.print(message + " [" + yes + "/" + no + "] ");
			try {
				return yes.equalsIgnoreCase(new BufferedReader(new InputStreamReader(System.in)).readLine());
			} catch (IOException e) {
				return false;
			}
		}
		MessageBox box = new MessageBox(shell, SWT.YES | SWT.NO | (warning ? SWT.ICON_WARNING : SWT.ICON_QUESTION));
		box.setText(title);
		box.setMessage(message);
		box.setButtonLabels(Map.of(SWT.YES, yes, SWT.NO, no));
		return box.open() == SWT.YES;
	}

	public void showError(String message) {
		Shell shell = this.dialog == null ? null : this.dialog.shell;
		if (shell == null || shell.isDisposed()) {
			System.err.println(message);
			return;
		}
		MessageBox box = new MessageBox(shell, SWT.OK | SWT.ICON_ERROR);
		box.setMessage(message);
		box.open();
	}

	private final BaseDialog dialog;
}
