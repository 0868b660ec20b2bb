/*
 * Button captions shared by several dialogs.
 */
package norterex;

final class CommonTexts {
	static String dontSaveButton() { return "Don't Save"; }
	static String closeButton() { return "Close"; }
	static String cancelButton() { return "Cancel"; }
}
