/*
 * Holds the layout number and the word wrap and whitespace flags, stored under three keys. Load
 * passes each current value as the default, so a key absent from storage leaves its field
 * unchanged.
 */
package norterex;

final class MergeViewOptions implements Storable {
	static final int LAYOUT_LEFT_MERGE = 1, LAYOUT_RIGHT_MERGE = 2, LAYOUT_ABOVE = 3;

	public void save(StorageWriter writer) {
		writer.writeInt("layout", this.layout);
		writer.writeBoolean("wordWrap", this.wordWrap);
		writer.writeBoolean("ignoreWhitespace", this.ignoreWhitespace);
	}

	public void load(StorageReader reader) {
		this.layout = reader.readInt("layout", this.layout);
		this.wordWrap = reader.readBoolean("wordWrap", this.wordWrap);
		this.ignoreWhitespace = reader.readBoolean("ignoreWhitespace", this.ignoreWhitespace);
	}

	int layout;
	boolean wordWrap, ignoreWhitespace;
}
