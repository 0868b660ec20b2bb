package norterex;

final class ButtonLayout {
	/** In how many rows the buttons may wrap. */
	ButtonLayout(int rows) {
		this.rows = rows;
	}

	final int rows;
}
