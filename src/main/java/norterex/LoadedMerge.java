package norterex;

public final class LoadedMerge {
	public LoadedMerge(MergeModel model, TextDocument document) {
		this.model = model;
		this.document = document;
	}

	public MergeModel getModel() {
		return this.model;
	}

	public TextDocument getDocument() {
		return this.document;
	}

	private final MergeModel model;
	private final TextDocument document;
}
