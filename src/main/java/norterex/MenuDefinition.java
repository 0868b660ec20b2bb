package norterex;

import java.util.ArrayList;
import java.util.List;

public final class MenuDefinition {
	public MenuDefinition(String title) {
		this.title = title;
	}

	public void add(ActionId id) {
		this.items.add(id);
	}

	public void addSeparator() {
		this.items.add(null);
	}

	/** Names a place in the menu for items added later; it shows nothing. */
	public void addGroupMarker(String name) {
		this.items.add(name);
	}

	final String title;
	/** An ActionId, null for a separator, or the name of a group marker. */
	final List<Object> items = new ArrayList<>();
}
