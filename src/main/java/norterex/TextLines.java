/*
 * Gives read-only line access to a StyledText, so scans such as the conflict highlighter's run
 * over its current content.
 */
package norterex;

import org.eclipse.swt.custom.StyledText;

final class TextLines {
	TextLines(StyledText text) {
		this.text = text;
	}

	int getLineCount() {
		return this.text.getLineCount();
	}

	String getLine(int index) {
		return this.text.getLine(index);
	}

	String getText() {
		return this.text.getText();
	}

	private final StyledText text;
}
