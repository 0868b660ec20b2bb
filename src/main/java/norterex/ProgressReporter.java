/*
 * Prints each progress message on standard output; subclasses may override report.
 */
package norterex;

class ProgressReporter {
	void report(String message) {
		System.out.println(message);
	}
}
