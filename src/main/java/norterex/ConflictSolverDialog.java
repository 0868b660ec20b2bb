/*
 * Shows a conflict-resolution dialog with left, merged and right texts in a MergePanel, with
 * conflict lines flagged by a ConflictHighlighter built from the context's markers. createContents
 * builds the panel, and then initPresenter creates and starts the presenter that drives it.
 * onShellReady and createButtons rely on that presenter, and loadMerge puts a model into the panel
 * and initialises the presenter's conflict state. Closing goes through canClose, which offers to
 * save, lets the conflict state veto, and runs the validator while conflicts remain unresolved.
 */
package norterex;

import java.io.IOException;
import java.util.List;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;
import org.jetbrains.annotations.NotNull;

public class ConflictSolverDialog extends BaseDialog implements CloseHandler {

	/**
	 * Each file is loaded with its own settings, and any IOException ends the build. For left and
	 * right only the lines are kept, while the merged TextDocument is returned whole alongside the
	 * model.
	 */
	@NotNull
	public static LoadedMerge createModel(@NotNull MergeFiles files) throws IOException {
		List left = TextDocument.load(new FileSource(files.getLeftFile()), files.getLeftSettings()).getLines();
		List right = TextDocument.load(new FileSource(files.getRightFile()), files.getRightSettings()).getLines();
		TextDocument merged = TextDocument.load(new FileSource(files.getMergedFile()), files.getMergedSettings());
		
		MergeModel mergeModel = new MergeModel(left, merged.getLines(), right, false, true, false);
		return new LoadedMerge(mergeModel, merged);
	}

	/**
	 * Only stores collaborators, because the panel and presenter are created later when the
	 * contents are built. Window bounds are kept under the "conflictSolver" child of settings.
	 */
	public ConflictSolverDialog(String title, @NotNull MergeContext context, @NotNull ParentWindow parent, SettingsNode settings) {
		super(parent);

		this.title = title;

		this.context = context;
		this.settings = settings;
		this.layoutStore = context.getLayoutStore();

		optionsHolder = MergeViewConfig.createHolder(context.getSettingsFactory());
		interaction = UserInteractions.instance.create(this);
		validator = context.getValidator();
		
		setDirty(false);

		setBoundsSettings(settings.getChild("conflictSolver"));
	}

	@Override
	@NotNull
	protected Control createContents(@NotNull Composite parent) {
		Composite content = Layouts.createPanel(parent);

		ConflictHighlighter highlighter = new ConflictHighlighter(context.getMarkers());		
		UiStyle uiStyle = context.getUiStyle();

		// The layout is read from the store here and written back to it in dispose.
		panel = new MergePanel(content, layoutStore.load(), true, highlighter, uiStyle, optionsHolder.get());
		
		createLayout(panel.getControl(), createControlPanel(content), content);
		
		return content;
	}

	@Override
	protected void initPresenter(Shell parent) {
		// panel must already exist, so createContents has to run before this; the dialog itself
		// fills two of the presenter's parameters.
		presenter = new ConflictSolverPresenter(panel, interaction, optionsHolder, this, this, settings, context.getActions(), context.getStore(), context.getPreferences());
		presenter.start();
	}
	
	@Override
	protected void onShellReady(@NotNull Shell shell) {
		presenter.attach(this);
	}
	
	@Override
	protected Control createButtons(@NotNull Shell shell) {
		return presenter.createButtons(shell);
	}

	/**
	 * Prefixes the title with '*' when dirty, so "a.txt" becomes "*a.txt", and hands setModified
	 * to UiThread.runAsync through a DirtyNotifier.
	 */
	public void setDirty(boolean dirty) {
		setTitle(dirty ? '*' + title : title);
		UiThread.runAsync(new DirtyNotifier(this, dirty));
	}

	/**
	 * Returns true at once when the conflict state is disposed. Otherwise the checks run in order
	 * and any one can veto: a false answer to the save prompt when the panel is dirty, a false
	 * result from confirmClose, and then the validator.
	 */
	@Override
	public boolean canClose(boolean shellClose) {
		ConflictState conflictState = presenter.getConflictState();
		if (conflictState.isDisposed()) {
			return true;
		}
		
		boolean panelDirty = panel.isDirty();
		if (panelDirty && !Confirmations.ask(ConflictSolverTexts.saveChangesTitle(), ConflictSolverTexts.saveChangesMessage(), ConflictSolverTexts.saveButton(), CommonTexts.dontSaveButton(), false, interaction)) {
			return false;
		}
		
		if (!conflictState.confirmClose()) {
			return false;
		}
		
		// The validator is consulted only when conflicted is true and resolved is false. A
		// resolved or conflict-free text closes without it.
		boolean unresolved = conflictState.isConflicted() && !conflictState.isResolved();
		if (unresolved && !validator.validate(panelDirty, interaction)) {
			return false;
		}
		
		return true;
	}
	
	@Override
	protected void onClose(@NotNull Shell shell) {
		// Clears the '*' title mark before the base class closes the shell.
		setDirty(false);
		super.onClose(shell);
	}
	
	@Override
	protected void dispose() {
		// The base dispose and the presenter dispose both run before the panel's layout state is
		// read and stored.
		super.dispose();
		presenter.dispose();
		layoutStore.store(panel.getLayoutState());
	}

	/**
	 * The conflict state is initialised last, after setModel, so it reads the merged text and view
	 * of the new model.
	 */
	public void loadMerge(@NotNull MergeModel model, @NotNull String leftTitle, @NotNull String rightTitle, @NotNull String mergedTitle, MergeTarget doc, @NotNull TextSaveSettings settings) {
		panel.setLeftTitle(leftTitle);
		panel.setMergedTitle(mergedTitle);
		panel.setRightTitle(rightTitle);

		panel.setModel(model, null);

		presenter.getConflictState().init(panel.getMergedText(), panel.getMergedView(), doc, settings);
	}

	protected final void refresh() {
		panel.refresh();
	}

	/**
	 * The panel reports status through the status bar's listener, and the dialog's buttons go into
	 * the row's first column using ButtonLayout(1).
	 */
	private Control createControlPanel(Composite parent) {
		RowPanel horizontal = new RowPanel(parent);
		Column buttonsColumn = horizontal.addColumn(ColumnStyles.defaultStyle());
		
		StatusBar statusBar = new StatusBar(horizontal);
		
		panel.setStatusListener(statusBar.getStatusListener());
		
		Control result = horizontal.getControl();
		DialogButtons.addButtons(this, buttonsColumn, new ButtonLayout(1));
		
		return result;
	}
	
	private final String title;
	private final LayoutStateStore layoutStore;
	private final MergeContext context;
	private final SettingsNode settings;
	private final ConflictValidator validator;
	private final SettingsHolder optionsHolder;
	private final UserInteraction interaction;
	
	/**
	 * Both are set only once the contents are built, so they are null before createContents and
	 * initPresenter run.
	 */
	private MergePanel panel;
	private ConflictSolverPresenter presenter;
}
