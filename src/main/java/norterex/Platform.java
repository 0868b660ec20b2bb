/*
 * Reports whether SWT runs on its macOS Cocoa platform.
 */
package norterex;

import org.eclipse.swt.SWT;

final class Platform {
	static boolean isMac() {
		return "cocoa".equals(SWT.getPlatform());
	}
}
