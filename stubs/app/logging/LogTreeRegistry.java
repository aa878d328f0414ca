package app.logging;

/** Stands for Timber's forest holder under readable names; every field is the same dispatcher. */
public final class LogTreeRegistry {
    private LogTreeRegistry() {}

    public static final LogDispatcher INSTANCE = new LogDispatcher();
    public static final LogDispatcher logger = INSTANCE;
    public static final LogDispatcher tree = INSTANCE;
    public static final LogDispatcher dispatcher = INSTANCE;
    public static final LogDispatcher root = INSTANCE;
}
