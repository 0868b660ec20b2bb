/*
 * Draws a cross marker centred in a line-height square at x, y, and restores the GC's line width
 * and colour afterwards.
 */
package norterex;

import org.eclipse.swt.graphics.*;

final class CrossMarkerRenderer extends MarkerRenderer {

	@Override
	public void draw(GC gc, int lineHeight, int x, int y, Color color1, Color color2) {
		int centerX = x + lineHeight / 2;
		int centerY = y + lineHeight / 2;

		if (color1 != null) {
			int oldWidth = gc.getLineWidth();
			Color oldForeground = gc.getForeground();

			try {
				gc.setLineWidth(2);
				gc.setForeground(color1);
				// Each stroke spans 8 pixels; for lineHeight 16 at 0, 0 the first stroke runs from
				// 4, 4 to 12, 12.
				gc.drawLine(centerX - 4, centerY - 4, centerX + 4, centerY + 4);
				gc.drawLine(centerX - 4, centerY + 4, centerX + 4, centerY - 4);
			} finally {
				gc.setLineWidth(oldWidth);
				gc.setForeground(oldForeground);
			}
		}
	}

}
