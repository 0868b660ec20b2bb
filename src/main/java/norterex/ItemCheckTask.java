/*
 * Refreshes the files list only while the item it was created for is still the selected key. If
 * the selection has moved to another key, running it does nothing.
 */
package norterex;

class ItemCheckTask implements Runnable {
	final DetailItem detailItem;
	final FilesList filesList;
	
	ItemCheckTask(FilesList filesList, DetailItem detailItem) {
		this.filesList = filesList;
		this.detailItem = detailItem;
	}

	@Override
	public void run() {
		if (!Comparison.isEqual(((ItemNode) detailItem).getKey(), filesList.model.getSelectedKey())) {
			return;
		}

		filesList.refresher.refresh(true);
	}
}
