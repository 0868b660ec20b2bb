/*
 * Decides whether a dialog may close; shellClose is true for a close from the window frame.
 */
package norterex;

interface CloseHandler {
	boolean canClose(boolean shellClose);
}
