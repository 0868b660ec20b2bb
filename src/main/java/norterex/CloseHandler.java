package norterex;

public interface CloseHandler {
	boolean canClose(boolean shellClose);
}
