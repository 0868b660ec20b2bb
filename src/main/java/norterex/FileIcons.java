package norterex;

/** The art is missing: each icon is only its name. */
final class FileIcons {
	static String save() { return "save"; }
}
