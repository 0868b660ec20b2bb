/*
 * Queues a runnable to run later on the default display's UI thread.
 */
package norterex;

import org.eclipse.swt.widgets.Display;

final class UiThread {
	static void runAsync(Runnable runnable) {
		Display.getDefault().asyncExec(runnable);
	}
}
