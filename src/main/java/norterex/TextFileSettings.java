package norterex;

public final class TextFileSettings implements TextSaveSettings {
	public TextFileSettings(String encoding) {
		this.encoding = encoding;
	}

	public String getEncoding() {
		return this.encoding;
	}

	private final String encoding;
}
