/*
 * Supplies the save action's menu label with its mnemonic, tooltip and toolbar text.
 */
package norterex;

final class SaveTexts {
	static String saveLabel() { return "&Save"; }
	static String saveTooltip() { return "Save the merged file"; }
	static String saveToolbarText() { return "Save"; }
}
