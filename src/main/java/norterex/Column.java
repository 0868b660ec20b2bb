/*
 * Composite that takes the given grid data and stretches its children with a FillLayout.
 */
package norterex;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.*;
import org.eclipse.swt.widgets.Composite;

final class Column extends Composite {
	Column(Composite parent, GridData style) {
		super(parent, SWT.NONE);
		setLayoutData(style);
		setLayout(new FillLayout());
	}
}
