/*
 * Shows the left, merged and right texts in sashes and works on the merged text. It marks edits as
 * dirty, colours conflict lines from the decorator's annotations and counts conflict blocks for a
 * status line. Navigation moves to conflict starts or to lines that differ from either side, and
 * applyConflict replaces a block with the chosen sides. setStatusListener must be called before
 * any text event.
 */
package norterex;

import java.util.*;
import java.util.List;
import java.util.function.*;

import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.*;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.*;

import com.github.difflib.DiffUtils;
import com.github.difflib.patch.AbstractDelta;

/** The panes 0 (left), 1 (merged) and 2 (right). */
final class MergePanel {
	MergePanel(Composite parent, int[] layoutState, boolean showTitles, LineDecorator decorator, UiStyle style, MergeViewOptions options) {
		this.decorator = decorator;
		this.style = style;
		this.options = options;
		this.outer = new SashForm(parent, SWT.VERTICAL);
		this.top = new SashForm(this.outer, SWT.HORIZONTAL);
		for (int i = 0; i < 3; i++) {
			Composite pane = Layouts.createPanel(this.top);
			this.titles[i] = new Label(pane, SWT.NONE);
			GridData titleData = new GridData();
			titleData.exclude = !showTitles;
			this.titles[i].setLayoutData(titleData);
			this.texts[i] = new StyledText(pane, SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL);
			this.texts[i].setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		}
		// Stored weights are used only when there is exactly one weight per pane.
		if (layoutState != null && layoutState.length == 3) {
			this.top.setWeights(layoutState);
		}
		this.mergedText = new TextLines(this.texts[1]);
		Listener listener = new Listener() {
			public void handleEvent(Event event) {
				if (event.type == SWT.Dispose) {
					// Weights are captured as the sash is disposed, so getLayoutState still
					// returns them afterwards.
					MergePanel.this.layoutState = top.getWeights();
				} else if (event.type == SWT.Modify) {
					dirty |= !loading;
					refresh();
				} else {
					showStatus();
				}
			}
		};
		this.texts[1].addListener(SWT.Modify, listener);
		this.texts[1].addListener(ST.CaretMoved, listener);
		this.top.addListener(SWT.Dispose, listener);
	}

	Control getControl() {
		return this.outer;
	}

	void setLeftTitle(String title) {
		this.titles[0].setText(title);
	}

	void setMergedTitle(String title) {
		this.titles[1].setText(title);
	}

	void setRightTitle(String title) {
		this.titles[2].setText(title);
	}

	void setModel(MergeModel model, Point selection) {
		this.decorator.reset();
		this.dirty = false;
		// loading stays true across the three setText calls, whose Modify events still refresh the
		// view but leave dirty false.
		this.loading = true;
		for (int i = 0; i < 3; i++) {
			this.texts[i].setText(String.join("\n", model.getLines(i)));
			this.texts[i].setEditable(model.isEditable(i));
		}
		this.loading = false;
		this.outer.layout(true, true);
		if (selection != null) {
			this.texts[1].setSelection(selection);
		}
	}

	TextLines getMergedText() {
		return this.mergedText;
	}

	StyledText getMergedView() {
		return this.texts[1];
	}

	boolean isDirty() {
		return this.dirty;
	}

	void markSaved() {
		this.dirty = false;
	}

	int[] getLayoutState() {
		return this.layoutState;
	}

	void setStatusListener(Consumer<String> listener) {
		this.statusListener = listener;
	}

	void refresh() {
		this.decorator.decorate(this.mergedText, this.annotations);
		this.conflicts = 0;
		for (int i = 0; i < this.annotations.getCount(); i++) {
			this.texts[1].setLineBackground(i, 1, isConflict(i) ? this.style.conflictBackground : null);
			if (isBlockStart(i)) {
				this.conflicts++;
			}
		}
		showStatus();
	}

	void setTabWidth(int width) {
		for (StyledText text : this.texts) {
			text.setTabs(width);
		}
	}

	void applyOptions() {
		int layout = this.options.layout;
		// The right-merge layout hides the left pane and the left-merge layout hides the right
		// pane; other layouts show both.
		pane(0).setVisible(layout != MergeViewOptions.LAYOUT_RIGHT_MERGE);
		pane(2).setVisible(layout != MergeViewOptions.LAYOUT_LEFT_MERGE);
		// For the above layout the merged pane leaves the horizontal row and becomes a child of
		// the vertical sash.
		pane(1).setParent(layout == MergeViewOptions.LAYOUT_ABOVE ? this.outer : this.top);
		if (layout != MergeViewOptions.LAYOUT_ABOVE) {
			// Back in the row, the merged pane is moved before the right pane so the order is
			// left, merged, right.
			pane(1).moveAbove(pane(2));
		}
		for (StyledText text : this.texts) {
			text.setWordWrap(this.options.wordWrap);
		}
		this.outer.layout(true, true);
	}

	void gotoLine(int line) {
		this.texts[1].setCaretOffset(this.texts[1].getOffsetAtLine(line));
		this.texts[1].showSelection();
		showStatus();
	}

	void gotoConflict(boolean forward) {
		int step = forward ? 1 : -1;
		// The search starts one line past the caret and stops at either end without wrapping; the
		// caret does not move when no block start is found.
		for (int i = caretLine() + step; i >= 0 && i < this.annotations.getCount(); i += step) {
			if (isBlockStart(i)) {
				gotoLine(i);
				return;
			}
		}
	}

	void gotoChange(boolean forward) {
		BiPredicate<String, String> equalizer = new BiPredicate<String, String>() {
			public boolean test(String a, String b) {
				return options.ignoreWhitespace ? a.replaceAll("\\s", "").equals(b.replaceAll("\\s", "")) : a.equals(b);
			}
		};
		TreeSet<Integer> changes = new TreeSet<>();
		// Diffs the merged text against pane 0, then pane 2; the step of 2 skips pane 1.
		for (int pane = 0; pane < 3; pane += 2) {
			for (AbstractDelta<String> delta : DiffUtils.diff(lines(1), lines(pane), equalizer).getDeltas()) {
				// An insertion after the last merged line reports a position equal to the line
				// count, so the position is clamped to the last line.
				changes.add(Math.min(delta.getSource().getPosition(), this.texts[1].getLineCount() - 1));
			}
		}
		// The match must be strictly after or before the caret: with changes at 2 and 10 and the
		// caret on 5, forward goes to 10 and backward to 2.
		Integer line = forward ? changes.higher(caretLine()) : changes.lower(caretLine());
		if (line != null) {
			gotoLine(line);
		}
	}

	void applyConflict(boolean left, boolean right) {
		StyledText merged = this.texts[1];
		int start = caretLine(), end = start;
		// This works only when the caret line is annotated as a conflict; the scans then rely on a
		// start marker, a separator and an end marker around it.
		if (!isConflict(start)) {
			return;
		}
		while (!this.markers.isStart(merged.getLine(start))) {
			start--;
		}
		while (!this.markers.isEnd(merged.getLine(end))) {
			end++;
		}
		// first and last are the topmost and bottommost separators; with one separator they are
		// the same line.
		int first = start + 1, last = end - 1;
		while (!this.markers.isSeparator(merged.getLine(first))) {
			first++;
		}
		while (!this.markers.isSeparator(merged.getLine(last))) {
			last--;
		}
		StringBuilder text = new StringBuilder();
		for (int i = start + 1; i < end; i++) {
			if (left && i < first || right && i > last) {
				text.append(merged.getLine(i)).append(merged.getLineDelimiter());
			}
		}
		int offset = merged.getOffsetAtLine(start);
		// The range includes the end marker's line break, or runs to the end of the text when the
		// marker is the last line.
		int endOffset = end + 1 < merged.getLineCount() ? merged.getOffsetAtLine(end + 1) : merged.getCharCount();
		merged.replaceTextRange(offset, endOffset - offset, text.toString());
	}

	private void showStatus() {
		this.statusListener.accept("Line " + (caretLine() + 1) + "   Conflicts: " + this.conflicts);
	}

	private int caretLine() {
		return this.texts[1].getLineAtOffset(this.texts[1].getCaretOffset());
	}

	private boolean isConflict(int line) {
		return line >= 0 && line < this.annotations.getCount() && this.annotations.get(line).isConflict();
	}

	private boolean isBlockStart(int line) {
		return isConflict(line) && this.markers.isStart(this.texts[1].getLine(line));
	}

	private Composite pane(int index) {
		return this.texts[index].getParent();
	}

	private List<String> lines(int pane) {
		// The -1 limit keeps trailing empty strings, so a final line break yields an empty last
		// line, as in the StyledText.
		return Arrays.asList(this.texts[pane].getText().split("\r\n|\r|\n", -1));
	}

	private final LineDecorator decorator;
	private final UiStyle style;
	private final MergeViewOptions options;
	private final SashForm outer, top;
	private final Label[] titles = new Label[3];
	private final StyledText[] texts = new StyledText[3];
	private final TextLines mergedText;
	private final LineAnnotations annotations = new LineAnnotations();
	private final ConflictMarkers markers = new ConflictMarkers();
	private Consumer<String> statusListener;
	private int[] layoutState;
	private boolean dirty, loading;
	private int conflicts;
}
