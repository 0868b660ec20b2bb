/*
 * Command-line entry that merges LEFT and RIGHT into MERGED, with an optional BASE, all read as
 * UTF-8. It loads settings from a properties file in the user's home directory. It then either
 * runs a configured external tool and exits with that tool's outcome, or shows the merge dialog
 * and saves the settings once the dialog closes.
 */
package norterex;

import java.io.*;

import org.eclipse.swt.widgets.Display;

public final class ConflictSolver {
	public static void main(String[] args) throws Exception {
		// Three or four paths are accepted; anything else prints the usage line and exits with
		// status 1.
		if (args.length < 3 || args.length > 4) {
			System.err.println("Usage: LEFT RIGHT MERGED [BASE]");
			System.exit(1);
		}
		SettingsNode settings = SettingsNode.load(new File(System.getProperty("user.home"), ".conflict-solver.properties"), createDefinition());
		ConflictSolverSettings solver = (ConflictSolverSettings) settings.readObject("solver", new ConflictSolverSettings());
		File left = new File(args[0]), right = new File(args[1]), merged = new File(args[2]);
		File base = args.length > 3 ? new File(args[3]) : null;
		TextFileSettings utf8 = new TextFileSettings("UTF-8");
		MergeFiles files = new MergeFiles(left, left.getName(), right, right.getName(), merged, merged.getName(), base, utf8, utf8, utf8, base == null ? null : utf8);
		// With an external solver configured, no dialog is built, and the exit status is 0 only
		// when the tool succeeded.
		if (solver.getUseExternalConflictSolver()) {
			boolean done = ConflictSolverSettings.runMerge(files, utf8.getEncoding(), merged.getAbsoluteFile().getParent(), solver, new ProgressReporter(), UserInteractions.instance.create(null));
			System.exit(done ? 0 : 1);
		}
		// The display must exist before createDialog runs, because the dialog's shell is created
		// on it.
		Display display = new Display();
		// open blocks in the event loop until the window is disposed, so settings are written only
		// after it closes.
		createDialog(files, settings).open();
		settings.writeObject("solver", solver);
		settings.save();
		display.dispose();
	}

	static StorageDefinition createDefinition() {
		StorageDefinitionBuilder definition = new StorageDefinitionBuilder();
		definition.include(ConflictSolverSettings.createSettingsDefinition());
		definition.register("ExternalToolStarter", ExternalToolStarter.class, new StorableFactory() {
			public Storable create() {
				return new ExternalToolStarter();
			}
		});
		return definition;
	}

	static ConflictSolverDialog createDialog(MergeFiles files, SettingsNode settings) throws IOException {
		MergeContext context = new MergeContext(new ConflictMarkers(), new DefaultConflictValidator(), new MergeViewConfig(), new MergeActions(),
				new ShortcutStore(settings.getChild("shortcuts")), new LayoutStateStore(settings.getChild("layout")), new EditorPreferences(settings.getChild("editor")), new UiStyle());
		ConflictSolverDialog dialog = new ConflictSolverDialog(files.getMergedTitle(), context, new ParentWindow(null), settings);
		// The model is read before create, and it is loaded into the widgets only after create has
		// built them.
		LoadedMerge loaded = ConflictSolverDialog.createModel(files);
		dialog.create();
		dialog.loadMerge(loaded.model, files.getLeftTitle(), files.getRightTitle(), files.getMergedTitle(), loaded.document, files.getMergedSettings());
		return dialog;
	}
}
