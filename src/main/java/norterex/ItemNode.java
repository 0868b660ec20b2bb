package norterex;

import java.io.File;

/** An entry of a FilesList: a file and when it was last seen modified. */
public final class ItemNode implements DetailItem {
	public ItemNode(File key) {
		this.key = key;
	}

	public File getKey() {
		return this.key;
	}

	private final File key;
	long lastModified;
}
