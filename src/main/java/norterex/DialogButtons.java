/*
 * Makes a column the dialog's button area, using a row layout that wraps when more than one row is
 * requested.
 */
package norterex;

import org.eclipse.swt.layout.RowLayout;

final class DialogButtons {
	static void addButtons(BaseDialog dialog, Column column, ButtonLayout layout) {
		RowLayout rowLayout = new RowLayout();
		rowLayout.wrap = layout.rows > 1;
		column.setLayout(rowLayout);
		dialog.buttonArea = column;
	}
}
