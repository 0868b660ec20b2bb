package norterex;

import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

/** Columns side by side. */
public final class RowPanel {
	public RowPanel(Composite parent) {
		this.panel = Layouts.createPanel(parent);
	}

	public Column addColumn(GridData style) {
		((GridLayout) this.panel.getLayout()).numColumns++;
		return new Column(this.panel, style);
	}

	public Control getControl() {
		return this.panel;
	}

	private final Composite panel;
}
