package norterex;

import java.util.Arrays;

import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.StyledText;
import org.eclipse.swt.events.*;
import org.eclipse.swt.widgets.*;

final class ConflictSolverPresenter implements ActionTarget {
	ConflictSolverPresenter(MergePanel panel, UserInteraction interaction, SettingsHolder holder, ConflictSolverDialog dialog, CloseHandler closeHandler, SettingsNode settings, MergeActions actions, ShortcutStore shortcutStore, EditorPreferences preferences) {
		this.panel = panel;
		this.options = holder.get();
		this.dialog = dialog;
		this.closeHandler = closeHandler;
		this.settings = settings;
		this.actions = actions;
		this.shortcutStore = shortcutStore;
		this.preferences = preferences;
		this.conflictState = new ConflictState(interaction);
	}

	void start() {
		this.options.load(this.settings.getChild("mergeView"));
		this.panel.applyOptions();
		this.panel.setTabWidth(this.preferences.tabWidth);
		this.dialog.closeHandler = this.closeHandler;
		this.panel.getMergedView().addModifyListener(new ModifyListener() {
			public void modifyText(ModifyEvent event) {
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
		StyledText text = this.panel.getFocusedText();
		int layout = Arrays.asList(MergeActions.layoutAllAction, MergeActions.layoutLeftMergeAction, MergeActions.layoutRightMergeAction, MergeActions.layoutLeftRightAboveMergeAction).indexOf(id);
		if (layout >= 0) {
			this.options.layout = layout;
			this.panel.applyOptions();
		} else if (id == MergeActions.saveAction) {
			if (this.conflictState.save()) {
				this.panel.markSaved();
				this.dialog.setDirty(false);
			}
		} else if (id == ApplicationActions.closeAction) {
			this.dialog.close();
		} else if (id == MergeActions.previousConflictAction || id == MergeActions.nextConflictAction) {
			this.panel.gotoConflict(id == MergeActions.nextConflictAction);
		} else if (id == CompareActions.previousChangeAction || id == CompareActions.nextChangeAction) {
			this.panel.gotoChange(id == CompareActions.nextChangeAction);
		} else if (id == CompareActions.applyLeftAction || id == CompareActions.applyRightAction || id == MergeEditActions.takeBothAction) {
			this.panel.applyConflict(id != CompareActions.applyRightAction, id != CompareActions.applyLeftAction);
		} else if (id == EditorActions.cutAction) {
			text.cut();
		} else if (id == EditorActions.copyAction) {
			text.copy();
		} else if (id == EditorActions.pasteAction) {
			text.paste();
		} else if (id == EditorActions.selectAllAction) {
			text.selectAll();
		} else if (id == EditorActions.wordWrapAction) {
			this.options.wordWrap = !this.options.wordWrap;
			this.panel.applyOptions();
		} else if (id == CompareActions.ignoreWhitespaceAction) {
			this.options.ignoreWhitespace = !this.options.ignoreWhitespace;
		} else if (id == EditorActions.firstLineAction || id == EditorActions.lastLineAction) {
			this.panel.gotoLine(id == EditorActions.firstLineAction ? 0 : this.panel.getMergedView().getLineCount() - 1);
		} else if (id == ApplicationActions.minimizeAction) {
			this.dialog.shell.setMinimized(true);
		} else if (id == ApplicationActions.nextWindowAction) {
			Shell[] shells = this.dialog.shell.getDisplay().getShells();
			shells[(Arrays.asList(shells).indexOf(this.dialog.shell) + 1) % shells.length].setActive();
		}
	}

	private final MergePanel panel;
	private final MergeViewOptions options;
	private final ConflictSolverDialog dialog;
	private final CloseHandler closeHandler;
	private final SettingsNode settings;
	private final MergeActions actions;
	private final ShortcutStore shortcutStore;
	private final EditorPreferences preferences;
	private final ConflictState conflictState;
}
