/*
 * Creates empty ConflictSolverSettings for the storage definition it is registered with.
 */
package norterex;

final class ConflictSolverSettingsFactory implements StorableFactory {
	ConflictSolverSettingsFactory() {
	}
	
	public Storable create() {
		return new ConflictSolverSettings();
	}
}
