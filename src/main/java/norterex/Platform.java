package norterex;

import org.eclipse.swt.SWT;

public final class Platform {
	public static boolean isMac() {
		return "cocoa".equals(SWT.getPlatform());
	}
}
