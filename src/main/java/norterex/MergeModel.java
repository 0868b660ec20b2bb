/*
 * Three line lists, each with an editable flag, indexed left, merged and right, as loaded into the
 * merge panel.
 */
package norterex;

import java.util.List;

final class MergeModel {
	MergeModel(List<String> left, List<String> merged, List<String> right, boolean leftEditable, boolean mergedEditable, boolean rightEditable) {
		this.lines = new List[] {left, merged, right};
		this.editable = new boolean[] {leftEditable, mergedEditable, rightEditable};
	}

	List<String> getLines(int pane) {
		return this.lines[pane];
	}

	boolean isEditable(int pane) {
		return this.editable[pane];
	}

	private final List<String>[] lines;
	private final boolean[] editable;
}
