/*
 * The dialog reads from this holder: markers for its ConflictHighlighter, the validator for
 * closing, the settings factory for its options holder, the layout store for restoring and saving
 * the panel layout, and the actions, shortcut store and preferences for its presenter. Each getter
 * returns the constructor argument unchanged.
 */
package norterex;

import org.jetbrains.annotations.NotNull;

/**
 * Immutable holder of the services a ConflictSolverDialog uses. All of them are non-null and fixed
 * at construction.
 */
public final class MergeContext {

	/**
	 * Arguments are stored as given; the constructor itself performs no null checks.
	 */
	public MergeContext(@NotNull ConflictMarkers markers, @NotNull ConflictValidator validator, @NotNull MergeViewConfig settingsFactory, @NotNull MergeActions actions, @NotNull ShortcutStore store, @NotNull LayoutStateStore layoutStore, @NotNull EditorPreferences preferences, @NotNull UiStyle uiStyle) {
		this.markers = markers;
		this.validator = validator;
		this.settingsFactory = settingsFactory;
		this.actions = actions;
		this.store = store;
		this.layoutStore = layoutStore;
		this.preferences = preferences;
		this.uiStyle = uiStyle;
	}

	
	public @NotNull ConflictMarkers getMarkers() {
		return this.markers;
	}

	
	public @NotNull ConflictValidator getValidator() {
		return this.validator;
	}

	
	public @NotNull MergeViewConfig getSettingsFactory() {
		return this.settingsFactory;
	}

	
	public @NotNull MergeActions getActions() {
		return this.actions;
	}

	
	public @NotNull ShortcutStore getStore() {
		return this.store;
	}

	
	public @NotNull LayoutStateStore getLayoutStore() {
		return this.layoutStore;
	}

	
	public @NotNull EditorPreferences getPreferences() {
		return this.preferences;
	}

	
	public @NotNull UiStyle getUiStyle() {
		return this.uiStyle;
	}

	private final ConflictMarkers markers;
	private final ConflictValidator validator;
	/**
	 * Typed MergeViewConfig; ConflictSolverDialog passes it to MergeViewConfig.createHolder.
	 */
	private final MergeViewConfig settingsFactory;
	private final MergeActions actions;
	private final ShortcutStore store;
	private final LayoutStateStore layoutStore;
	private final EditorPreferences preferences;
	private final UiStyle uiStyle;
}
