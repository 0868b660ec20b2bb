package norterex;

public interface StorableFactory {
	Storable create();
}
