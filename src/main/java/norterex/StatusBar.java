/*
 * Shows status text in a label filling a new column of the row; it serves as its own listener, so
 * each accepted string replaces the label text.
 */
package norterex;

import java.util.function.Consumer;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Label;

final class StatusBar implements Consumer<String> {
	StatusBar(RowPanel row) {
		this.label = new Label(row.addColumn(new GridData(SWT.FILL, SWT.CENTER, true, false)), SWT.NONE);
	}

	Consumer<String> getStatusListener() {
		return this;
	}

	public void accept(String status) {
		this.label.setText(status);
	}

	private final Label label;
}
