package norterex;

public final class ButtonLayout {
	/** In how many rows the buttons may wrap. */
	public ButtonLayout(int rows) {
		this.rows = rows;
	}

	final int rows;
}
