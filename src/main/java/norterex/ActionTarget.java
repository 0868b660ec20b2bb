package norterex;

public interface ActionTarget {
	void perform(ActionId id);
	ActionRegistry getRegistry();
}
