/*
 * Maps command keys to definitions in registration order; registering a key again replaces its
 * definition.
 */
package norterex;

import java.util.*;

final class ActionRegistry {
	ActionDefinition register(ActionId id, String label, String tooltip) {
		ActionDefinition action = new ActionDefinition(id, label, tooltip);
		this.actions.put(id, action);
		return action;
	}

	final Map<ActionId, ActionDefinition> actions = new LinkedHashMap<>();
}
