package norterex;

/** Placeholders: the art is missing. */
final class FileIcons {
	static String save() { return "save"; }
}
