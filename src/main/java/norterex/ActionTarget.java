/*
 * Receives menu and toolbar commands by key and supplies their definitions.
 */
package norterex;

interface ActionTarget {
	void perform(ActionId id);
	ActionRegistry getRegistry();
}
