package norterex;

import org.eclipse.swt.SWT;

final class KeyModifiers {
	static final int PRIMARY = SWT.MOD1;

	static int secondary() {
		return SWT.MOD3;
	}
}
