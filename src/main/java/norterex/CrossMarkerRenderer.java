package norterex;

import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.GC;

final class CrossMarkerRenderer extends MarkerRenderer {

	@Override
	public void draw(GC gc, int lineHeight, int x, int y, Color color1, Color color2) {
		int centerX = x + lineHeight / 2;
		int centerY = y + lineHeight / 2;

		// Nothing is drawn without color1, and color2 is never used.
		if (color1 != null) {
			int oldWidth = gc.getLineWidth();
			Color oldForeground = gc.getForeground();

			try {
				gc.setLineWidth(2);
				gc.setForeground(color1);
				// For a centre of (8,8) the strokes join (4,4) to (12,12) and (4,12) to (12,4).
				gc.drawLine(centerX - 4, centerY - 4, centerX + 4, centerY + 4);
				gc.drawLine(centerX - 4, centerY + 4, centerX + 4, centerY - 4);
			} finally {
				gc.setLineWidth(oldWidth);
				gc.setForeground(oldForeground);
			}
		}
	}

}
