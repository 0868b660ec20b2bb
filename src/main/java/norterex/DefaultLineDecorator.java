/*
 * Rebuilds the annotations with one unmarked entry per line; reset has no state to clear.
 */
package norterex;

final class DefaultLineDecorator implements LineDecorator {
	public void decorate(TextLines lines, LineAnnotations annotations) {
		annotations.clear();
		for (int i = 0; i < lines.getLineCount(); i++) {
			annotations.add(new LineAnnotation());
		}
	}

	public void reset() {
	}
}
