/*
 * Command key that is compared by identity, since equals is not overridden.
 */
package norterex;

final class ActionId {
	static ActionId of(String name) {
		return new ActionId(name);
	}

	private ActionId(String name) {
		this.name = name;
	}

	final String name;
}
