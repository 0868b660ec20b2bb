/*
 * Collects menu definitions and builds them into an SWT menu bar, adding a toolbar button for each
 * action that has toolbar text.
 */
package norterex;

import java.util.*;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.*;

final class MenuBarDefinition {
	void addMenu(MenuDefinition menu) {
		this.menus.add(menu);
	}

	void complete() {
		// After this call addMenu throws, since the list is unmodifiable.
		this.menus = Collections.unmodifiableList(this.menus);
	}

	void install(final ActionTarget target, Menu menuBar, ToolBar toolBar) {
		for (MenuDefinition definition : this.menus) {
			MenuItem cascade = new MenuItem(menuBar, SWT.CASCADE);
			cascade.setText(definition.title);
			Menu menu = new Menu(menuBar.getShell(), SWT.DROP_DOWN);
			cascade.setMenu(menu);
			// Null items become separators and action keys become push items; group marker names
			// produce no widget.
			for (Object entry : definition.items) {
				if (entry == null) {
					new MenuItem(menu, SWT.SEPARATOR);
				} else if (entry instanceof ActionId) {
					// Every listed key must be registered, because the definition's label and
					// accelerator are read directly.
					final ActionDefinition action = target.getRegistry().actions.get(entry);
					Listener listener = new Listener() {
						public void handleEvent(Event event) {
							target.perform(action.id);
						}
					};
					MenuItem item = new MenuItem(menu, SWT.PUSH);
					item.setText(action.label);
					item.setAccelerator(action.accelerator);
					// The menu item and the tool item share one listener, so both run the same
					// command.
					item.addListener(SWT.Selection, listener);
					if (action.toolbarText != null) {
						ToolItem tool = new ToolItem(toolBar, SWT.PUSH);
						tool.setText(action.toolbarText);
						tool.setToolTipText(action.tooltip);
						tool.addListener(SWT.Selection, listener);
					}
				}
			}
		}
	}

	private List<MenuDefinition> menus = new ArrayList<>();
}
