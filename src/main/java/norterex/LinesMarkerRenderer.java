/*
 * Draws three horizontal 2-pixel lines in color1 as a marker, centred half a line height from (x,
 * y). A null color1 draws nothing, and the line width and colours are put back in the finally
 * block.
 */
package norterex;

import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.GC;

final class LinesMarkerRenderer extends MarkerRenderer{

	@Override
	public void draw(GC gc, int lineHeight, int x, int y, Color color1, Color color2) {
		final int halflineHeight = lineHeight / 2;
		final int xCenter = x + halflineHeight;
		
		if(color1 != null) {
			int oldWidth = gc.getLineWidth();
			Color oldBackground = gc.getBackground();
			Color oldForeground = gc.getForeground();
	
			try {
				gc.setLineWidth(2);
				final int centerY = y + halflineHeight;
				gc.setForeground(color1);
				// Each line spans xCenter-4 to xCenter+4 at rows centerY-3, centerY and centerY+3.
				// For example, lineHeight 16 at y 0 gives rows 5, 8 and 11.
				gc.drawLine(xCenter - 4, centerY - 3, xCenter + 4, centerY - 3);
				gc.drawLine(xCenter - 4, centerY, xCenter + 4, centerY);
				gc.drawLine(xCenter - 4, centerY + 3, xCenter + 4, centerY + 3);
			} finally {
				gc.setLineWidth(oldWidth);
				gc.setBackground(oldBackground);
				gc.setForeground(oldForeground);
			}
		}	
		
	}

}
