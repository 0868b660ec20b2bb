package norterex;

final class LoadedMerge {
	LoadedMerge(MergeModel model, TextDocument document) {
		this.model = model;
		this.document = document;
	}

	MergeModel getModel() {
		return this.model;
	}

	TextDocument getDocument() {
		return this.document;
	}

	private final MergeModel model;
	private final TextDocument document;
}
