package norterex;

import org.eclipse.swt.custom.StyledText;

/** The lines of one pane. */
public final class TextLines {
	TextLines(StyledText text) {
		this.text = text;
	}

	public int getLineCount() {
		return this.text.getLineCount();
	}

	public String getLine(int index) {
		return this.text.getLine(index);
	}

	public String getText() {
		return this.text.getText();
	}

	private final StyledText text;
}
