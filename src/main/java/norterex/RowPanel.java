/*
 * Wraps a grid-layout panel as a single row of columns.
 */
package norterex;

import org.eclipse.swt.layout.*;
import org.eclipse.swt.widgets.*;

final class RowPanel {
	RowPanel(Composite parent) {
		this.panel = Layouts.createPanel(parent);
	}

	/**
	 * The column count grows before the column is created, so the new child lands in the same row.
	 */
	Column addColumn(GridData style) {
		((GridLayout) this.panel.getLayout()).numColumns++;
		return new Column(this.panel, style);
	}

	Control getControl() {
		return this.panel;
	}

	private final Composite panel;
}
