/*
 * Gives access to a window's menu bar and tool bar.
 */
package norterex;

import org.eclipse.swt.widgets.*;

interface WindowChrome {
	Menu getMenuBar();
	ToolBar getToolBar();
}
