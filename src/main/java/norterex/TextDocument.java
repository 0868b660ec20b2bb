/*
 * Reads a file's bytes, decodes them with the configured encoding and splits the text into lines;
 * save encodes the given text the same way and overwrites that file.
 */
package norterex;

import java.io.IOException;
import java.nio.file.Files;
import java.util.*;

final class TextDocument implements MergeTarget {
	static TextDocument load(FileSource source, TextFileSettings settings) throws IOException {
		// A charset name Java does not know makes this String constructor throw
		// UnsupportedEncodingException, which is an IOException.
		return new TextDocument(source, new String(Files.readAllBytes(source.file.toPath()), settings.getEncoding()));
	}

	/**
	 * The limit -1 keeps trailing empty pieces: "a\nb\n" gives a, b and an empty last line.
	 */
	private TextDocument(FileSource source, String text) {
		this.source = source;
		// Lines keep their '\r': joined with '\n' they give the text back.
		this.lines = Arrays.asList(text.split("\n", -1));
	}

	/**
	 * Arrays.asList gives a fixed-size list, so add or remove throws
	 * UnsupportedOperationException.
	 */
	List<String> getLines() {
		return this.lines;
	}

	public void save(String text, TextSaveSettings settings) throws IOException {
		Files.write(this.source.file.toPath(), text.getBytes(settings.getEncoding()));
	}

	private final FileSource source;
	private final List<String> lines;
}
