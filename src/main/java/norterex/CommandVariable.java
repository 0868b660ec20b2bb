package norterex;

import java.util.Map;

/** A ${name} in the command of an external tool. */
public final class CommandVariable {
	public CommandVariable(String name, String description) {
		this.name = name;
		this.description = description;
	}

	public void put(String value, Map<String, String> variables) {
		variables.put(this.name, value);
	}

	final String name, description;
}
