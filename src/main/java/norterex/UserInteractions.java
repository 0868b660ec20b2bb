package norterex;

/** A test may set another instance. */
class UserInteractions {
	static UserInteractions instance = new UserInteractions();

	UserInteraction create(BaseDialog dialog) {
		return new UserInteraction(dialog);
	}
}
