/*
 * Marks lines of a text model as conflict lines after the default decoration has run. The lines
 * are scanned in order by a three-state machine: a start marker opens a block, a separator moves
 * it into its second half, and an end marker closes it. Only blocks that reached a separator
 * before their end are flagged, from the start line to the end line inclusive.
 */
package norterex;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class ConflictHighlighter implements LineDecorator {

	public ConflictHighlighter(@NotNull ConflictMarkers markers) {
		this.markers = markers;
	}
	
	public void decorate(TextLines model, LineAnnotations annotations) {
		new DefaultLineDecorator().decorate(model, annotations);
		highlightConflicts(model, annotations);
	}

	/**
	 * Nothing to reset, because all scan state is local to highlightConflicts.
	 */
	public void reset() {
	}

	private void highlightConflicts(TextLines model, LineAnnotations annotations) {
		List<LineAnnotation> conflictLines = new ArrayList<>();
		// 0: outside a conflict, 1: after the start marker, 2: after the separator
		byte state = 0;
		int lines = model.getLineCount();
		// The model and the annotations must hold one entry per line, because the loop indexes
		// both with i.
		Assert.check(lines == annotations.getCount());

		for (int i = 0; i < lines; ++i) {
			String line = model.getLine(i);
			LineAnnotation annotation = annotations.get(i);
			// Every flag is cleared first, so lines of an unclosed block, or of a block with no
			// separator, stay unflagged.
			annotation.setConflict(false);

			if (this.markers.isStart(line)) {
				// A second start marker discards the block collected so far, so collecting starts
				// over from the newer start.
				conflictLines.clear();
				conflictLines.add(annotation);
				state = 1;
			} else if (this.markers.isSeparator(line)) {
				if (state == 1 || state == 2) {
					conflictLines.add(annotation);
					state = 2;
				}
			} else if (this.markers.isEnd(line)) {
				// An end marker in state 1 or outside a block flags nothing. For example, the
				// lines start, text, end leave all three unflagged.
				if (state == 2) {
					conflictLines.add(annotation);
					for (LineAnnotation conflictLine : conflictLines) {
						conflictLine.setConflict(true);
					}
				}

				state = 0;
			} else if (state != 0) {
				conflictLines.add(annotation);
			}
		}

	}

	private final ConflictMarkers markers;
}
