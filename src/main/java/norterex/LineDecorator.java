/*
 * Fills the annotations for the current lines; reset drops any kept state.
 */
package norterex;

interface LineDecorator {
	void decorate(TextLines lines, LineAnnotations annotations);
	void reset();
}
