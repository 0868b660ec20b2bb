package norterex;

/** Makes the UserInteraction of a dialog; a test may set another instance. */
public class UserInteractions {
	public static UserInteractions instance = new UserInteractions();

	public UserInteraction create(BaseDialog dialog) {
		return new UserInteraction(dialog);
	}
}
