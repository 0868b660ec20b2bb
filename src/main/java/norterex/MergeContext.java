package norterex;

import org.jetbrains.annotations.NotNull;

/**
 * Immutable holder of the services a ConflictSolverDialog uses. All of them are non-null and fixed
 * at construction. Getter names do not follow the returned types: getOptions gives the
 * ConflictMarkers that ConflictHighlighter uses to recognise marker lines, and getNotifier gives
 * the LayoutStateStore.
 */
public final class MergeContext {

	public MergeContext(@NotNull ConflictMarkers options, @NotNull ConflictValidator decider, @NotNull MergeViewConfig settingsFactory, @NotNull MergeActions actions, @NotNull ShortcutStore store, @NotNull LayoutStateStore notifier, @NotNull EditorPreferences preferences, @NotNull UiStyle uiStyle) {
		this.options = options;
		this.decider = decider;
		this.settingsFactory = settingsFactory;
		this.actions = actions;
		this.store = store;
		this.notifier = notifier;
		this.preferences = preferences;
		this.uiStyle = uiStyle;
	}

	
	public @NotNull ConflictMarkers getOptions() {
		return this.options;
	}

	
	public @NotNull ConflictValidator getDecider() {
		return this.decider;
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

	
	public @NotNull LayoutStateStore getNotifier() {
		return this.notifier;
	}

	
	public @NotNull EditorPreferences getPreferences() {
		return this.preferences;
	}

	
	public @NotNull UiStyle getUiStyle() {
		return this.uiStyle;
	}

	private final ConflictMarkers options;
	private final ConflictValidator decider;
	private final MergeViewConfig settingsFactory;
	private final MergeActions actions;
	private final ShortcutStore store;
	private final LayoutStateStore notifier;
	private final EditorPreferences preferences;
	private final UiStyle uiStyle;
}
