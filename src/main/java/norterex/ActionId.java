package norterex;

public final class ActionId {
	public static ActionId of(String name) {
		return new ActionId(name);
	}

	private ActionId(String name) {
		this.name = name;
	}

	final String name;
}
