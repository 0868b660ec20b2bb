/*
 * Base for the marker shapes: each subclass draws into a GC relative to lineHeight and an (x, y)
 * origin, and the static fields hold one shared instance per shape.
 */
package norterex;

import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.GC;

public abstract class MarkerRenderer {
	public static MarkerRenderer circleRenderer = new CircleMarkerRenderer();
	public static MarkerRenderer squareRenderer = new SquareMarkerRenderer();
	public static MarkerRenderer diamondRenderer = new DiamondMarkerRenderer();
	public static MarkerRenderer linesRenderer = new LinesMarkerRenderer();
	public static MarkerRenderer crossRenderer = new CrossMarkerRenderer();

	/**
	 * Of the shapes shown, only the circle uses color2; the diamond, lines and square ignore it.
	 */
	public abstract void draw(GC gc, int lineHeight, int x, int y, Color color1, Color color2);
}
