package norterex;

/** Prints what an external tool does to the console. */
public class ProgressReporter {
	public void report(String message) {
		System.out.println(message);
	}
}
