/*
 * Builds the conflict solver's action registry and its menu bar definition: a main menu, tool bar,
 * context menu, navigation bar and windows menu. Each item is added to a MenuDefinition by id and
 * registered in the shared ActionRegistry with a label, tooltip, accelerator and tool bar icon.
 * The EditorActions, CompareActions, ApplicationActions and MergeEditActions helpers receive that
 * same registry. addContribution later installs the finished definition into a window's menu bar
 * and tool bar for an action target.
 */
package norterex;

import org.eclipse.swt.SWT;
import org.jetbrains.annotations.NotNull;

public class MergeActions {

	/**
	 * Ids of the actions this class registers itself, as opposed to those added through the helper
	 * classes.
	 */
	public static final ActionId saveAction = ActionId.of("file-save");
	public static final ActionId layoutAllAction = ActionId.of("view-layout-all");
	public static final ActionId layoutLeftRightAboveMergeAction = ActionId.of("view-layout-left-right-above-merge");
	public static final ActionId layoutLeftMergeAction = ActionId.of("view-layout-left-merge");
	public static final ActionId layoutRightMergeAction = ActionId.of("view-layout-right-merge");
	public static final ActionId previousConflictAction = ActionId.of("goto-previous-conflict");
	public static final ActionId nextConflictAction = ActionId.of("goto-next-conflict");

	
	/**
	 * Static so that any menu and registry can receive the four layout actions.
	 */
	public static void install(MenuDefinition manager, ActionRegistry actions) {
		// Keys '1' to '4', with Ctrl and KeyModifiers.secondary(), select the all, left-merge,
		// right-merge and left-right-above-merge layouts in that order. createContextMenu also
		// calls this with this class's own registry.
		EditorActions.addAction(manager,
		actions, layoutAllAction, MergeViewTexts.layoutAllLabel(),
		MergeViewTexts.layoutAllTooltip()).setAccelerator('1', SWT.CTRL | KeyModifiers.secondary())
		.setToolbarItem(MergeViewIcons.layoutAll(), MergeViewTexts.layoutAllLabel());

		EditorActions.addAction(manager,
		actions, layoutLeftMergeAction,
		MergeViewTexts.layoutLeftLabel(), MergeViewTexts.layoutLeftTooltip()).setAccelerator('2', SWT.CTRL
		| KeyModifiers.secondary()).setToolbarItem(MergeViewIcons.layoutLeft(), MergeViewTexts.layoutLeftToolbarText());

		EditorActions.addAction(manager,
		actions, layoutRightMergeAction,
		MergeViewTexts.layoutRightLabel(), MergeViewTexts.layoutRightTooltip()).setAccelerator('3', SWT.CTRL
		| KeyModifiers.secondary()).setToolbarItem(MergeViewIcons.layoutRight(), MergeViewTexts.layoutRightToolbarText());

		EditorActions.addAction(manager,
		actions, layoutLeftRightAboveMergeAction,
		MergeViewTexts.layoutAboveLabel(), MergeViewTexts.layoutAboveTooltip()).setAccelerator('4', SWT.CTRL
		| KeyModifiers.secondary()).setToolbarItem(MergeViewIcons.layoutAbove(), MergeViewTexts.layoutAboveToolbarText());
	}

	public MergeActions() {
		// The registry must exist before the create methods run, because each registers items into
		// it. Menus are added in this fixed order, and complete() runs only after the last one.
		this.actionGroup = new ActionRegistry();
		this.menuManager = new MenuBarDefinition();
		this.menuManager.addMenu(this.createMainMenu());
		this.menuManager.addMenu(this.createToolBar());
		this.menuManager.addMenu(this.createContextMenu());
		this.menuManager.addMenu(this.createNavigationBar());
		this.menuManager.addMenu(this.createWindowsMenu());
		this.menuManager.complete();
	}

	
	public ActionRegistry getActionGroup() {
		return this.actionGroup;
	}

	/**
	 * The constructor has already completed the definition, so installing it can happen at any
	 * time afterwards.
	 */
	public void addContribution(ActionTarget target, WindowChrome chrome) {
		this.menuManager.install(target, chrome.getMenuBar(),
		chrome.getToolBar());
	}

	
	public MenuBarDefinition getMenuManager() {
		return this.menuManager;
	}

	
	@NotNull
	private MenuDefinition createMainMenu() {
		MenuDefinition mainMenu = new MenuDefinition(ConflictSolverTexts.mainMenuTitle());
		this.addItem(mainMenu, saveAction,
		SaveTexts.saveLabel(), SaveTexts.saveTooltip()).setAccelerator('S',
		KeyModifiers.PRIMARY).setToolbarItem(FileIcons.save(), SaveTexts.saveToolbarText());
		mainMenu.addSeparator();
		ApplicationActions.addFileItems(mainMenu, this.actionGroup);
		return mainMenu;
	}

	
	@NotNull
	private MenuDefinition createToolBar() {
		MenuDefinition toolBar = new MenuDefinition(ConflictSolverTexts.toolBarTitle());
		EditorActions.addEditItems(toolBar, this.actionGroup);
		toolBar.addSeparator();
		EditorActions.addSelectionItems(toolBar, true, this.actionGroup);
		toolBar.addSeparator();
		this.addItem(toolBar, CompareActions.applyLeftAction,
		MergeViewTexts.applyLeftLabel(), MergeViewTexts.applyLeftTooltip()).setAccelerator(SWT.ARROW_RIGHT,
		Platform.isMac() ? SWT.COMMAND | SWT.CTRL : SWT.ALT)
		.setToolbarItem(CompareIcons.applyLeft(), MergeViewTexts.applyLeftToolbarText());
		this.addItem(toolBar, CompareActions.applyRightAction,
		MergeViewTexts.applyRightLabel(), MergeViewTexts.applyRightTooltip()).setAccelerator(SWT.ARROW_LEFT,
		Platform.isMac() ? SWT.COMMAND | SWT.CTRL : SWT.ALT)
		.setToolbarItem(CompareIcons.applyRight(), MergeViewTexts.applyRightToolbarText());
		toolBar.addSeparator();
		MergeEditActions.addResolveItems(toolBar, this.actionGroup);
		return toolBar;
	}

	
	@NotNull
	private MenuDefinition createContextMenu() {
		// Starts with the four layout items from the static install, then adds the compare-view
		// and view items, each group separated.
		MenuDefinition contextMenu = new MenuDefinition(ConflictSolverTexts.contextMenuTitle());
		install(contextMenu, this.actionGroup);
		contextMenu.addSeparator();
		CompareActions.addCompareViewItems(contextMenu, this.actionGroup);
		contextMenu.addSeparator();
		EditorActions.addViewItems(contextMenu, this.actionGroup);
		return contextMenu;
	}

	
	@NotNull
	private MenuDefinition createNavigationBar() {
		// Change navigation uses F6 and Shift+F6, and conflict navigation adds Ctrl to those keys,
		// so Ctrl+Shift+F6 goes to the previous conflict.
		MenuDefinition navigationBar = new MenuDefinition(ConflictSolverTexts.navigationBarTitle());
		this.addItem(navigationBar, CompareActions.previousChangeAction,
		ChangeNavigationTexts.previousChangeLabel(), ChangeNavigationTexts.previousChangeTooltip()).setAccelerator(SWT.F6,
		SWT.SHIFT).setToolbarItem(CompareIcons.previousChange(), ChangeNavigationTexts.previousChangeToolbarText());
		this.addItem(navigationBar, CompareActions.nextChangeAction,
		ChangeNavigationTexts.nextChangeLabel(), ChangeNavigationTexts.nextChangeTooltip()).setAccelerator(SWT.F6,
		0).setToolbarItem(CompareIcons.nextChange(), ChangeNavigationTexts.nextChangeToolbarText());
		navigationBar.addSeparator();
		this.addItem(navigationBar, previousConflictAction,
		ConflictSolverTexts.previousConflictLabel(), ConflictSolverTexts.previousConflictTooltip()).setAccelerator(SWT.F6,
		SWT.CTRL | SWT.SHIFT).setToolbarItem(MergeViewIcons.previousConflict(), ConflictSolverTexts.previousConflictToolbarText());
		this.addItem(navigationBar, nextConflictAction,
		ConflictSolverTexts.nextConflictLabel(), ConflictSolverTexts.nextConflictTooltip()).setAccelerator(SWT.F6,
		SWT.CTRL).setToolbarItem(MergeViewIcons.nextConflict(), ConflictSolverTexts.nextConflictToolbarText());
		navigationBar.addSeparator();
		EditorActions.addGoItems(navigationBar, this.actionGroup);
		return navigationBar;
	}

	
	@NotNull
	private MenuDefinition createWindowsMenu() {
		// The menu ends with a separator and a group marker named "windows" after the window and
		// window-list items.
		MenuDefinition windowsMenu = new MenuDefinition(ConflictSolverTexts.windowsMenuTitle());
		ApplicationActions.addWindowItems(windowsMenu, this.actionGroup);
		ApplicationActions.addWindowListItems(windowsMenu, this.actionGroup);
		windowsMenu.addSeparator();
		windowsMenu.addGroupMarker("windows");
		return windowsMenu;
	}

	
	@NotNull
	private ActionDefinition addItem(@NotNull MenuDefinition menu, @NotNull ActionId id, @NotNull String label, @NotNull String tooltip) {
		menu.add(id);
		return this.actionGroup.register(id, label, tooltip);
	}

	private final ActionRegistry actionGroup;
	private final MenuBarDefinition menuManager;
}
