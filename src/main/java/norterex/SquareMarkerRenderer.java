/*
 * Outlines a square marker in color1 with 2-pixel lines, centred half a line height from (x, y). A
 * null color1 draws nothing.
 */
package norterex;

import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.GC;

final class SquareMarkerRenderer extends MarkerRenderer{

	@Override
	public void draw(GC gc, int lineHeight, int x, int y, Color color1, Color color2) {
		int offset = lineHeight / 2;
		int centerX = x + offset;
		
		if(color1 != null) {
			// Only the line width and foreground are saved and restored, since these are the only
			// GC settings this method changes.
			int oldWidth = gc.getLineWidth();
			Color oldForeground = gc.getForeground();
	
			try {
				gc.setLineWidth(2);
				final int centerY = y + offset;
				// Corners run from centre-3 to centre+4 on both axes. For example, a centre of (8,
				// 8) gives a square from (5, 5) to (12, 12).
				int[] polygonsPoints = new int[]{
						centerX - 3, centerY - 3,
						centerX + 4, centerY - 3,
						centerX + 4, centerY + 4,
						centerX - 3, centerY + 4
					};
				gc.setForeground(color1);
				gc.drawPolygon(polygonsPoints);
			} finally {
				gc.setLineWidth(oldWidth);
				gc.setForeground(oldForeground);
			}
		}	
		
	}

}
