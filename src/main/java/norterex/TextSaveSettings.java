/*
 * Supplies the charset name used when saving text.
 */
package norterex;

interface TextSaveSettings {
	String getEncoding();
}
