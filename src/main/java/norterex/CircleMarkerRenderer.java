/*
 * Draws a ring marker centred half a line height right and down from (x, y) by filling two nested
 * discs on the given GC.
 */
package norterex;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.GC;

final class CircleMarkerRenderer extends MarkerRenderer {

	@Override
	public void draw(GC gc, int lineHeight, int x, int y,
			Color lineColor, Color backgroundColor) {
		int halfLine = lineHeight / 2;
		int centerX = x + halfLine;
		int centerY = y + halfLine;

		gc.setAntialias(SWT.ON);
		Color oldBackColor = gc.getBackground();

		try {
			gc.setBackground(lineColor);
			// A 9-pixel disc spanning centre-4 to centre+4, with a 5-pixel disc spanning centre-2
			// to centre+2 on top, leaves a 2-pixel ring in lineColor.
			gc.fillOval(centerX - 4, centerY - 4, 9, 9);
			gc.setBackground(backgroundColor);
			gc.fillOval(centerX - 2, centerY - 2, 5, 5);
		}
		finally {
			gc.setBackground(oldBackColor);
		}

	}

}
