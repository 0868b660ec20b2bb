/*
 * A named and described variable; put stores a value under its name in a variables map.
 */
package norterex;

import java.util.Map;

final class CommandVariable {
	CommandVariable(String name, String description) {
		this.name = name;
		this.description = description;
	}

	void put(String value, Map<String, String> variables) {
		variables.put(this.name, value);
	}

	final String name, description;
}
