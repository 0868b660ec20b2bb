package norterex;

import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.ToolBar;

public interface WindowChrome {
	Menu getMenuBar();
	ToolBar getToolBar();
}
