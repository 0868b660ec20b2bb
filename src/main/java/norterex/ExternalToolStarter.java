/*
 * Runs a configured external command with arguments built from a template and a variables map. It
 * reports the command line and shows any failure to the user.
 */
package norterex;

import java.io.*;
import java.util.*;

/** A missing variable is replaced by nothing. */
final class ExternalToolStarter implements Storable {
	boolean start(Map<String, String> variables, boolean background, String workDir, Map<String, String> environment, UserInteraction interaction, ProgressReporter progress) {
		List<String> commandLine = new ArrayList<>();
		commandLine.add(this.command);
		// Splitting happens before substitution, so a value containing spaces stays one argument;
		// a blank template yields one empty token, which is skipped.
		for (String argument : this.arguments.trim().split("\\s+")) {
			for (Map.Entry<String, String> variable : variables.entrySet()) {
				argument = argument.replace("${" + variable.getKey() + "}", variable.getValue());
			}
			if (!argument.isEmpty()) {
				commandLine.add(argument.replaceAll("\\$\\{\\w*\\}", ""));
			}
		}
		progress.report("Running " + String.join(" ", commandLine));
		try {
			// A null workDir runs the tool in this process's working directory, and the child
			// shares this process's standard streams.
			ProcessBuilder builder = new ProcessBuilder(commandLine).inheritIO().directory(workDir == null ? null : new File(workDir));
			if (environment != null) {
				builder.environment().putAll(environment);
			}
			Process process = builder.start();
			// In background mode the process is not awaited and counts as a success; otherwise
			// only exit code 0 counts as success.
			if (background || process.waitFor() == 0) {
				return true;
			}
			interaction.showError(this.command + " exited with " + process.exitValue());
		} catch (IOException | InterruptedException e) {
			interaction.showError(e.toString());
		}
		return false;
	}

	public void save(StorageWriter writer) {
		writer.writeString("command", this.command);
		writer.writeString("arguments", this.arguments);
	}

	public void load(StorageReader reader) {
		this.command = reader.readString("command", this.command);
		this.arguments = reader.readString("arguments", this.arguments);
	}

	private String command = "";
	private String arguments = "${leftFile} ${rightFile} ${mergedFile}";
}
