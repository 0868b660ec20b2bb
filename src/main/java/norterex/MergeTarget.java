package norterex;

import java.io.IOException;

public interface MergeTarget {
	void save(String text, TextSaveSettings settings) throws IOException;
}
