package norterex;

import org.eclipse.swt.graphics.Color;

public final class UiStyle {
	final Color conflictBackground = new Color(255, 205, 205);
}
