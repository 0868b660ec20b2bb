package norterex;

import org.eclipse.swt.widgets.Display;

public final class UiThread {
	public static void runAsync(Runnable runnable) {
		Display.getDefault().asyncExec(runnable);
	}
}
