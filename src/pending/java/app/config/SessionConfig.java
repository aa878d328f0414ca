/*
 * Holds a session's header, item list, source and tag in final fields set once by the constructor;
 * the list reference is stored as passed, so later changes made through the caller's list are
 * visible here.
 */
package app.config;

import java.util.Collections;
import java.util.List;

import lists.ListWrapper;

public final class SessionConfig {
    public static final int DEFAULT = 0;
    public final SessionHeader header;
    public final List items;
    public final ConfigSource source;
    public final String tag;

    static {
        Collections.unmodifiableList((List)new ListWrapper(5).items);
    }

    public SessionConfig(SessionHeader sessionHeader, List list, ConfigSource configSource, String string) {
        this.header = sessionHeader;
        this.items = list;
        this.source = configSource;
        this.tag = string;
    }
}
