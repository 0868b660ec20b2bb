package norterex;

import java.util.List;

/** Files with one selected; selecting one rereads, on the UI thread, the files' modification times. */
public final class FilesList {
	public FilesList(List<ItemNode> items) {
		this.items = items;
	}

	public void select(ItemNode item) {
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
		/** Rereads the times; with all, also of the items already read once. */
		void refresh(boolean all) {
			for (ItemNode item : items) {
				if (all || item.lastModified == 0) {
					item.lastModified = item.getKey().lastModified();
				}
			}
		}
	}

	private final List<ItemNode> items;
	final Model model = new Model();
	final Refresher refresher = new Refresher();
}
