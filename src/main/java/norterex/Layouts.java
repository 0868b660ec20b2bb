/*
 * Creates a plain composite with a grid layout and no margins, so its children sit flush with its
 * edges.
 */
package norterex;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;

final class Layouts {
	static Composite createPanel(Composite parent) {
		Composite panel = new Composite(parent, SWT.NONE);
		GridLayout layout = new GridLayout();
		layout.marginWidth = layout.marginHeight = 0;
		panel.setLayout(layout);
		return panel;
	}
}
