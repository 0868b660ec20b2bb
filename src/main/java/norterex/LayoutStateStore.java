package norterex;

import java.util.Arrays;

/** The weights of the panes, stored as "[1, 2, 1]". */
public final class LayoutStateStore {
	public LayoutStateStore(SettingsNode node) {
		this.node = node;
	}

	public int[] load() {
		String stored = this.node.readString("weights", "").replaceAll("[^0-9,]", "");
		if (stored.isEmpty()) {
			return null;
		}
		String[] parts = stored.split(",");
		int[] weights = new int[parts.length];
		for (int i = 0; i < parts.length; i++) {
			weights[i] = Integer.parseInt(parts[i]);
		}
		return weights;
	}

	public void store(int[] weights) {
		this.node.writeString("weights", Arrays.toString(weights));
	}

	private final SettingsNode node;
}
