/*
 * Declares how merged text is written back with given save settings.
 */
package norterex;

import java.io.IOException;

interface MergeTarget {
	void save(String text, TextSaveSettings settings) throws IOException;
}
