/*
 * Grid data for a column at its natural size, centered vertically.
 */
package norterex;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;

final class ColumnStyles {
	static GridData defaultStyle() {
		return new GridData(SWT.BEGINNING, SWT.CENTER, false, false);
	}
}
