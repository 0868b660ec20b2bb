/*
 * Builds a fresh storable when stored data names its type.
 */
package norterex;

interface StorableFactory {
	Storable create();
}
