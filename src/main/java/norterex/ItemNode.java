/*
 * File list entry; lastModified stays 0 until a refresh reads it.
 */
package norterex;

import java.io.File;

final class ItemNode implements DetailItem {
	ItemNode(File key) {
		this.key = key;
	}

	File getKey() {
		return this.key;
	}

	private final File key;
	long lastModified;
}
