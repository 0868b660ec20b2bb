/*
 * Pairs a loaded merge model with its text document.
 */
package norterex;

final class LoadedMerge {
	LoadedMerge(MergeModel model, TextDocument document) {
		this.model = model;
		this.document = document;
	}

	final MergeModel model;
	final TextDocument document;
}
