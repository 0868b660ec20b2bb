/*
 * Stores sash weights as text under the weights key.
 */
package norterex;

import java.util.Arrays;

final class LayoutStateStore {
	LayoutStateStore(SettingsNode node) {
		this.node = node;
	}

	int[] load() {
		// Only digits and commas are kept, so a stored "[30, 40, 30]" parses to 30, 40, 30, and an
		// empty result means no saved state.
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

	void store(int[] weights) {
		this.node.writeString("weights", Arrays.toString(weights));
	}

	private final SettingsNode node;
}
