/*
 * Holds file items with a selection model and refreshes their cached modification times.
 */
package norterex;

import java.util.List;

/** Selecting a file rereads the modification times later on the UI thread. */
final class FilesList {
	FilesList(List<ItemNode> items) {
		this.items = items;
	}

	void select(ItemNode item) {
		this.model.selectedKey = item.getKey();
		UiThread.runAsync(new ItemCheckTask(this, item));
	}

	static final class Model {
		Object getSelectedKey() {
			return this.selectedKey;
		}

		private Object selectedKey;
	}

	final class Refresher {
		void refresh(boolean all) {
			for (ItemNode item : items) {
				if (all || item.lastModified == 0) {
					// A zero time marks an item that has not been read yet, so a partial refresh
					// reads only those items.
					item.lastModified = item.getKey().lastModified();
				}
			}
		}
	}

	private final List<ItemNode> items;
	final Model model = new Model();
	final Refresher refresher = new Refresher();
}
