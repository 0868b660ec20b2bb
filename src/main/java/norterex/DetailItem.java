package norterex;

/** An entry shown in a FilesList. */
public interface DetailItem {
}
