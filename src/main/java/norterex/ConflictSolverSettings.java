/*
 * Stores whether an external conflict solver is used and the starter that launches it, and
 * launches that starter with a merge's file paths. runMerge fills a variable map under the five
 * CommandVariable names and hands it to the starter. Settings are saved and loaded under the keys
 * "useExternalConflictSolver" and "fileStarter". createSettingsDefinition registers this class
 * with its factory next to the merge view definitions.
 */
package norterex;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;

public final class ConflictSolverSettings implements Storable {
	/**
	 * Keys under which runMerge puts the file paths and the encoding into the map given to the
	 * starter.
	 */
	public static final CommandVariable leftFileOption = new CommandVariable("leftFile", ConflictSolverVariableTexts.leftFile());
	public static final CommandVariable rightFileOption = new CommandVariable("rightFile", ConflictSolverVariableTexts.rightFile());
	public static final CommandVariable mergedFileOption = new CommandVariable("mergedFile", ConflictSolverVariableTexts.mergedFile());
	public static final CommandVariable baseFileOption = new CommandVariable("baseFile", ConflictSolverVariableTexts.baseFile());
	public static final CommandVariable encodingOption = new CommandVariable("encoding", ConflictSolverVariableTexts.encoding());

	@NotNull
	public static StorageDefinition createSettingsDefinition() {
		StorageDefinitionBuilder settingsDef = new StorageDefinitionBuilder();

		settingsDef.include(MergeViewConfig.createSettingsDefinition());

		settingsDef.register("ConflictSolverSettings", ConflictSolverSettings.class, new ConflictSolverSettingsFactory());

		return settingsDef;
	}

	/**
	 * Paths are made absolute before entering the map, and the base path is added only when a base
	 * file exists, so the map holds four or five entries. The starter's result is returned as is.
	 */
	public static boolean runMerge(@NotNull MergeFiles files, @NotNull String encoding, String workDir, @NotNull ConflictSolverSettings solver, @NotNull ProgressReporter progress, @NotNull UserInteraction interaction) {
		HashMap variables = new HashMap();
		leftFileOption.put(files.getLeftFile().getAbsolutePath(), variables);
		rightFileOption.put(files.getRightFile().getAbsolutePath(), variables);
		mergedFileOption.put(files.getMergedFile().getAbsolutePath(), variables);
		if (files.getBaseFile() != null) {
			baseFileOption.put(files.getBaseFile().getAbsolutePath(), variables);
		}

		encodingOption.put(encoding, variables);
		return solver.getStarter().start(variables, false, workDir, null, interaction, progress);
	}

	public boolean getUseExternalConflictSolver() {
		return useExternalConflictSolver;
	}

	public void setUseExternalConflictSolver(boolean useExternalConflictSolver) {
		this.useExternalConflictSolver = useExternalConflictSolver;
	}

	
	/**
	 * Created lazily, so this never returns null, even after load found no stored starter.
	 */
	@NotNull
	public ExternalToolStarter getStarter() {
		if (this.starter == null) {
			this.starter = new ExternalToolStarter();
		}

		return this.starter;
	}

	public void save(@NotNull StorageWriter w) throws StorageException {
		w.writeBoolean("useExternalConflictSolver", this.useExternalConflictSolver);
		// Goes through getStarter rather than the field, so a starter is written even if none was
		// set.
		w.writeObject("fileStarter", this.getStarter());
	}

	public void load(@NotNull StorageReader r) throws StorageException {
		// When the key is missing, the current value is kept as the default.
		this.setUseExternalConflictSolver(r.readBoolean("useExternalConflictSolver", this.useExternalConflictSolver));
		// A missing entry yields null here, and the next getStarter call replaces it with a new
		// starter.
		this.starter = (ExternalToolStarter) r.readObject("fileStarter", null);
	}

	private boolean useExternalConflictSolver;
	private ExternalToolStarter starter;
}
