package norterex;

public interface TextSaveSettings {
	String getEncoding();
}
