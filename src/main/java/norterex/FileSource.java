/*
 * Holds one file as a source.
 */
package norterex;

import java.io.File;

final class FileSource {
	FileSource(File file) {
		this.file = file;
	}

	final File file;
}
