/*
 * Describes a merge's inputs: the left, right and merged files with their titles and text file
 * settings, plus an optional base file and base settings. ConflictSolverDialog.createModel loads
 * left, right and merged through these getters. ConflictSolverSettings.runMerge passes the
 * absolute paths of these files to the external starter, including the base file only when it is
 * not null.
 */
package norterex;

import java.io.File;

import org.jetbrains.annotations.NotNull;

public final class MergeFiles {

	// baseFile and baseSettings are optional
	public MergeFiles(@NotNull File leftFile, @NotNull String leftTitle, @NotNull File rightFile, @NotNull String rightTitle, @NotNull File mergedFile, @NotNull String mergedTitle, File baseFile, @NotNull TextFileSettings leftSettings, @NotNull TextFileSettings rightSettings, @NotNull TextFileSettings mergedSettings, TextFileSettings baseSettings) {
		this.leftFile = leftFile;
		this.leftTitle = leftTitle;
		this.rightFile = rightFile;
		this.rightTitle = rightTitle;
		this.mergedFile = mergedFile;
		this.mergedTitle = mergedTitle;
		this.baseFile = baseFile;
		this.leftSettings = leftSettings;
		this.rightSettings = rightSettings;
		this.mergedSettings = mergedSettings;
		this.baseSettings = baseSettings;
	}
	
	public File getLeftFile() {
		return leftFile;
	}

	public String getLeftTitle() {
		return leftTitle;
	}

	public File getRightFile() {
		return rightFile;
	}
	
	public String getRightTitle() {
		return rightTitle;
	}

	public File getMergedFile() {
		return mergedFile;
	}
	
	public String getMergedTitle() {
		return mergedTitle;
	}
	
	/**
	 * Null when no base file was given, so callers must check, as runMerge does.
	 */
	public File getBaseFile() {
		return baseFile;
	}
	
	public TextFileSettings getLeftSettings() {
		return leftSettings;
	}

	public TextFileSettings getRightSettings() {
		return rightSettings;
	}

	public TextFileSettings getMergedSettings() {
		return mergedSettings;
	}

	private final File leftFile, rightFile, mergedFile, baseFile;
	private final String leftTitle, rightTitle, mergedTitle;
	private final TextFileSettings leftSettings, rightSettings, mergedSettings, baseSettings;

}
