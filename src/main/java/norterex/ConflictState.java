/*
 * Tracks the merged text against its last saved content and saves it through a merge target. init
 * must run first; it records the current text as saved and notes whether any line starts a
 * conflict.
 */
package norterex;

import java.io.IOException;

import org.eclipse.swt.custom.StyledText;

final class ConflictState {
	ConflictState(UserInteraction interaction) {
		this.interaction = interaction;
	}

	void init(TextLines mergedText, StyledText mergedView, MergeTarget target, TextSaveSettings settings) {
		this.mergedText = mergedText;
		this.mergedView = mergedView;
		this.target = target;
		this.settings = settings;
		this.savedText = mergedText.getText();
		// This flag is captured once here, and later edits do not update it.
		this.conflicted = !isResolved();
	}

	boolean isDisposed() {
		return this.mergedView == null || this.mergedView.isDisposed();
	}

	boolean isConflicted() {
		return this.conflicted;
	}

	boolean isResolved() {
		for (int i = 0; i < this.mergedText.getLineCount(); i++) {
			if (this.markers.isStart(this.mergedText.getLine(i))) {
				return false;
			}
		}
		return true;
	}

	boolean confirmClose() {
		// Unchanged text can close at once; otherwise closing depends on a successful save.
		return this.mergedText.getText().equals(this.savedText) || save();
	}

	boolean save() {
		String text = this.mergedText.getText();
		try {
			this.target.save(text, this.settings);
			// savedText is updated only after the target accepted the text, so a failed save keeps
			// the text counted as unsaved.
			this.savedText = text;
			return true;
		} catch (IOException e) {
			this.interaction.showError(e.toString());
			return false;
		}
	}

	private final UserInteraction interaction;
	private final ConflictMarkers markers = new ConflictMarkers();
	private TextLines mergedText;
	private StyledText mergedView;
	private MergeTarget target;
	private TextSaveSettings settings;
	private String savedText;
	private boolean conflicted;
}
