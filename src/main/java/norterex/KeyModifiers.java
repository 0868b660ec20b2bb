package norterex;

import org.eclipse.swt.SWT;

final class KeyModifiers {
	static final int PRIMARY = SWT.MOD1;

	/** Alt: GTK matches no Shift with a digit. */
	static int secondary() {
		return SWT.MOD3;
	}
}
