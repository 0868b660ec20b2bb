/*
 * Holds the light red background used for conflict lines.
 */
package norterex;

import org.eclipse.swt.graphics.Color;

final class UiStyle {
	final Color conflictBackground = new Color(255, 205, 205);
}
