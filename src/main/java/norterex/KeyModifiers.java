package norterex;

import org.eclipse.swt.SWT;

public final class KeyModifiers {
	public static final int PRIMARY = SWT.MOD1;

	public static int secondary() {
		return SWT.MOD2;
	}
}
