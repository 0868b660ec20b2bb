/*
 * Outlines a diamond marker in color1 with a 2-pixel line, centred half a line height right and
 * down from (x, y). A null color1 draws nothing, and the line width and colours are restored
 * afterwards.
 */
package norterex;

import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.GC;

final class DiamondMarkerRenderer extends MarkerRenderer {

	@Override
	public void draw(GC gc, int lineHeight, int x, int y, Color color1, Color color2) {
		int offset = lineHeight / 2;
		int xCenter = x + offset;
		if(color1 != null) {
			int oldWidth = gc.getLineWidth();
			Color oldBackground = gc.getBackground();
			Color oldForeground = gc.getForeground();
	
			try {
				gc.setLineWidth(2);
				final int centerY = y + offset;
				// With the centre at (10, 10), the corners end up at (6, 10), (10, 14), (14, 10)
				// and (10, 6), four pixels out in each direction.
				final int[] polygonsPoints = new int[]{
						xCenter - 3, centerY,
						xCenter, centerY + 4,
						xCenter + 4, centerY,
						xCenter, centerY - 3
					};
	
				// shift the left and top corners by one pixel
				--polygonsPoints[0];
				--polygonsPoints[7];
	
				gc.setForeground(color1);
				gc.drawPolygon(polygonsPoints);
			} finally {
				gc.setLineWidth(oldWidth);
				gc.setBackground(oldBackground);
				gc.setForeground(oldForeground);
			}
		}
		
	}

}
