/*
 * Connects the merge panel and the dialog to the command set. start restores view options and
 * wires dirty tracking, and attach applies stored shortcuts and adds the action contribution.
 * perform sends each command key to the panel, the dialog or the focused text. View options come
 * from the mergeView settings child in start and are written back there in dispose.
 */
package norterex;

import static norterex.ApplicationActions.*;
import static norterex.CompareActions.*;
import static norterex.EditorActions.*;
import static norterex.MergeActions.*;
import static norterex.MergeEditActions.*;

import java.util.Arrays;

import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.StyledText;
import org.eclipse.swt.widgets.*;

final class ConflictSolverPresenter implements ActionTarget {
	ConflictSolverPresenter(MergePanel panel, UserInteraction interaction, SettingsHolder holder, ConflictSolverDialog dialog, CloseHandler closeHandler, SettingsNode settings, MergeActions actions, ShortcutStore shortcutStore, EditorPreferences preferences) {
		this.panel = panel;
		this.options = holder.get();
		this.dialog = dialog;
		this.settings = settings;
		this.actions = actions;
		this.shortcutStore = shortcutStore;
		this.preferences = preferences;
		this.conflictState = new ConflictState(interaction);
		dialog.closeHandler = closeHandler;
	}

	void start() {
		this.options.load(this.settings.getChild("mergeView"));
		this.panel.applyOptions();
		this.panel.setTabWidth(this.preferences.tabWidth);
		// The panel's own Modify listener was added earlier and runs first, so its dirty flag is
		// already updated when this listener checks it.
		this.panel.getMergedView().addListener(SWT.Modify, new Listener() {
			public void handleEvent(Event event) {
				if (panel.isDirty()) {
					dialog.setDirty(true);
				}
			}
		});
	}

	void attach(ConflictSolverDialog dialog) {
		this.shortcutStore.apply(getRegistry());
		this.actions.addContribution(this, dialog);
	}

	/**
	 * Requires the dialog's buttonArea to be set already; adds Save and Close push buttons that
	 * run the same commands as the menu.
	 */
	Control createButtons(Shell shell) {
		addButton(SaveTexts.saveToolbarText(), MergeActions.saveAction);
		addButton(CommonTexts.closeButton(), ApplicationActions.closeAction);
		return this.dialog.buttonArea;
	}

	private void addButton(String text, final ActionId action) {
		Button button = new Button(this.dialog.buttonArea, SWT.PUSH);
		button.setText(text);
		button.addListener(SWT.Selection, new Listener() {
			public void handleEvent(Event event) {
				perform(action);
			}
		});
	}

	ConflictState getConflictState() {
		return this.conflictState;
	}

	void dispose() {
		try {
			this.settings.writeObject("mergeView", this.options);
		} catch (StorageException e) {
			throw new IllegalStateException(e);
		}
	}

	public ActionRegistry getRegistry() {
		return this.actions.getActionGroup();
	}

	public void perform(ActionId id) {
		// Clipboard commands act on whichever StyledText has focus, falling back to the merged
		// view.
		Control focus = this.dialog.shell.getDisplay().getFocusControl();
		StyledText text = focus instanceof StyledText ? (StyledText) focus : this.panel.getMergedView();
		// A layout command's position in this list becomes the layout value; for example,
		// layoutRightMergeAction sets 2, and -1 means the key is not a layout command.
		int layout = Arrays.asList(layoutAllAction, layoutLeftMergeAction, layoutRightMergeAction, layoutLeftRightAboveMergeAction).indexOf(id);
		if (layout >= 0) {
			this.options.layout = layout;
			this.panel.applyOptions();
		} else if (id == saveAction) {
			// The dirty mark is cleared only when the save succeeded.
			if (this.conflictState.save()) {
				this.panel.markSaved();
				this.dialog.setDirty(false);
			}
		} else if (id == closeAction) {
			this.dialog.close();
		} else if (id == previousConflictAction || id == nextConflictAction) {
			this.panel.gotoConflict(id == nextConflictAction);
		} else if (id == previousChangeAction || id == nextChangeAction) {
			this.panel.gotoChange(id == nextChangeAction);
		} else if (id == applyLeftAction || id == applyRightAction || id == takeBothAction) {
			// applyLeft passes (true, false), applyRight passes (false, true) and takeBoth passes
			// (true, true).
			this.panel.applyConflict(id != applyRightAction, id != applyLeftAction);
		} else if (id == copyAction) {
			text.copy();
		} else if (id == pasteAction) {
			text.paste();
		} else if (id == selectAllAction) {
			text.selectAll();
		} else if (id == wordWrapAction) {
			this.options.wordWrap = !this.options.wordWrap;
			this.panel.applyOptions();
		} else if (id == ignoreWhitespaceAction) {
			// No reapply is needed, because the flag is read on the next change search.
			this.options.ignoreWhitespace = !this.options.ignoreWhitespace;
		} else if (id == firstLineAction || id == lastLineAction) {
			// The last line index is the line count minus one, so a text with a single line gives
			// 0.
			this.panel.gotoLine(id == firstLineAction ? 0 : this.panel.getMergedView().getLineCount() - 1);
		} else if (id == minimizeAction) {
			this.dialog.shell.setMinimized(true);
		} else if (id == nextWindowAction) {
			Shell[] shells = this.dialog.shell.getDisplay().getShells();
			// Activates the next shell and wraps around: with three shells and this one at index
			// 2, index 0 is activated.
			shells[(Arrays.asList(shells).indexOf(this.dialog.shell) + 1) % shells.length].setActive();
		}
	}

	private final MergePanel panel;
	private final MergeViewOptions options;
	private final ConflictSolverDialog dialog;
	private final SettingsNode settings;
	private final MergeActions actions;
	private final ShortcutStore shortcutStore;
	private final EditorPreferences preferences;
	private final ConflictState conflictState;
}
