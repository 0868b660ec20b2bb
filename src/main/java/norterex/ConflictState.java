package norterex;

import java.io.IOException;

import org.eclipse.swt.custom.StyledText;

/** The merge being resolved: whether it had conflicts, whether any remain, and its saving. */
public final class ConflictState {
	ConflictState(UserInteraction interaction) {
		this.interaction = interaction;
	}

	public void init(TextLines mergedText, StyledText mergedView, MergeTarget target, TextSaveSettings settings) {
		this.mergedText = mergedText;
		this.mergedView = mergedView;
		this.target = target;
		this.settings = settings;
		this.savedText = mergedText.getText();
		this.conflicted = !isResolved();
	}

	public boolean isDisposed() {
		return this.mergedView == null || this.mergedView.isDisposed();
	}

	public boolean isConflicted() {
		return this.conflicted;
	}

	public boolean isResolved() {
		for (int i = 0; i < this.mergedText.getLineCount(); i++) {
			if (this.markers.isStart(this.mergedText.getLine(i))) {
				return false;
			}
		}
		return true;
	}

	/** Saves unsaved edits; false when that fails. */
	public boolean confirmClose() {
		return this.mergedText.getText().equals(this.savedText) || save();
	}

	public boolean save() {
		String text = this.mergedText.getText();
		try {
			this.target.save(text, this.settings);
			this.savedText = text;
			return true;
		} catch (IOException e) {
			this.interaction.showError("Could not save: " + e.getMessage());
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
