/*
 * Checked exception raised when a stored type key or an object's class is unregistered.
 */
package norterex;

class StorageException extends Exception {
	StorageException(String message) {
		super(message);
	}
}
