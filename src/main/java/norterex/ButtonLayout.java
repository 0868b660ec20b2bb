/*
 * Row count for a button area; more than one row turns on wrapping.
 */
package norterex;

final class ButtonLayout {
	ButtonLayout(int rows) {
		this.rows = rows;
	}

	final int rows;
}
