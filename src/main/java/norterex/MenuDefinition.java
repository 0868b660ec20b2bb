/*
 * An ordered menu with a title, built from action keys, separators and named group markers.
 */
package norterex;

import java.util.*;

final class MenuDefinition {
	MenuDefinition(String title) {
		this.title = title;
	}

	void add(ActionId id) {
		this.items.add(id);
	}

	void addSeparator() {
		this.items.add(null);
	}

	void addGroupMarker(String name) {
		this.items.add(name);
	}

	final String title;
	/** ActionIds, null for separators, group marker names. */
	final List<Object> items = new ArrayList<>();
}
