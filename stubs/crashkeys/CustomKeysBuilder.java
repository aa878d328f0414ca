package crashkeys;

import java.util.LinkedHashMap;
import java.util.Map;

/** Stands for the crash reporter's custom-key builder (the reporter is not in the build): keys are kept in a map. */
public final class CustomKeysBuilder {
    public static final class Core {
        public final Map<String, String> values = new LinkedHashMap<>();

        public Core putString(String key, String value) {
            values.put(key, value);
            return this;
        }
    }

    public static final class CustomKeys {
        public final Core core = new Core();
    }

    private final CustomKeys keys = new CustomKeys();

    public CustomKeys getCustomKeys() {
        return keys;
    }
}
