/*
 * Base for an SWT window with a menu bar, a toolbar and remembered bounds. create builds the
 * shell, calls the subclass hooks in a fixed order, then restores size and position from the
 * bounds settings. open then runs the event loop until the shell is disposed. Every close, from
 * the window frame or from close(), passes the optional close handler before bounds are saved and
 * the shell is disposed.
 */
package norterex;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.layout.*;
import org.eclipse.swt.widgets.*;

abstract class BaseDialog implements WindowChrome {
	BaseDialog(ParentWindow parent) {
		this.parent = parent;
	}

	void create() {
		// Without a parent shell the dialog becomes a top-level shell on the current thread's
		// display, so a Display must already exist.
		this.shell = this.parent.shell == null ? new Shell(Display.getCurrent()) : new Shell(this.parent.shell, SWT.SHELL_TRIM);
		this.shell.setLayout(new GridLayout());
		this.shell.setText(this.title);
		this.menuBar = new Menu(this.shell, SWT.BAR);
		this.shell.setMenuBar(this.menuBar);
		this.toolBar = new ToolBar(this.shell, SWT.FLAT);
		// The menu bar and toolbar exist before these hooks run, so the contents and the presenter
		// can fill them.
		createContents(this.shell);
		initPresenter(this.shell);
		createButtons(this.shell);
		onShellReady(this.shell);
		// setBoundsSettings must be called before create; missing keys fall back to 50, 50 and a
		// 1000 by 700 size.
		SettingsNode bounds = this.boundsSettings;
		this.shell.setBounds(bounds.readInt("x", 50), bounds.readInt("y", 50), bounds.readInt("width", 1000), bounds.readInt("height", 700));
		this.shell.addListener(SWT.Close, new Listener() {
			public void handleEvent(Event event) {
				// Vetoing the native close lets the close handler decide; disposal happens only in
				// close(boolean).
				event.doit = false;
				close(true);
			}
		});
	}

	void open() {
		this.shell.open();
		while (!this.shell.isDisposed()) {
			if (!this.shell.getDisplay().readAndDispatch()) {
				this.shell.getDisplay().sleep();
			}
		}
	}

	void close() {
		close(false);
	}

	private void close(boolean shellClose) {
		if (this.closeHandler == null || this.closeHandler.canClose(shellClose)) {
			onClose(this.shell);
			dispose();
		}
	}

	protected abstract Control createContents(Composite parent);

	protected abstract void initPresenter(Shell shell);

	protected abstract Control createButtons(Shell shell);

	protected abstract void onShellReady(Shell shell);

	protected void onClose(Shell shell) {
		Rectangle bounds = shell.getBounds();
		SettingsNode settings = this.boundsSettings;
		settings.writeInt("x", bounds.x);
		settings.writeInt("y", bounds.y);
		settings.writeInt("width", bounds.width);
		settings.writeInt("height", bounds.height);
	}

	protected void dispose() {
		this.shell.dispose();
	}

	void setTitle(String title) {
		this.title = title;
		if (this.shell != null) {
			this.shell.setText(title);
		}
	}

	void setModified(boolean modified) {
		if (this.shell != null && !this.shell.isDisposed()) {
			this.shell.setModified(modified);
		}
	}

	void setBoundsSettings(SettingsNode settings) {
		this.boundsSettings = settings;
	}

	protected void createLayout(Control main, Control controls, Composite content) {
		content.setLayoutData(new GridData(GridData.FILL_BOTH));
		main.setLayoutData(new GridData(GridData.FILL_BOTH));
		controls.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
	}

	public Menu getMenuBar() {
		return this.menuBar;
	}

	public ToolBar getToolBar() {
		return this.toolBar;
	}

	private final ParentWindow parent;
	private String title = "";
	private SettingsNode boundsSettings;
	private Menu menuBar;
	private ToolBar toolBar;
	Shell shell;
	Composite buttonArea;
	CloseHandler closeHandler;
}
