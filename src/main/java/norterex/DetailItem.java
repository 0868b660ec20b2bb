/*
 * Marker type with no members, implemented by file list items.
 */
package norterex;

interface DetailItem {
}
