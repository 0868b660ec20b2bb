package norterex;

import java.io.File;

public final class FileSource {
	public FileSource(File file) {
		this.file = file;
	}

	final File file;
}
