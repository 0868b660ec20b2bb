/*
 * Holds one charset name, used both to read and to save text.
 */
package norterex;

final class TextFileSettings implements TextSaveSettings {
	TextFileSettings(String encoding) {
		this.encoding = encoding;
	}

	public String getEncoding() {
		return this.encoding;
	}

	private final String encoding;
}
