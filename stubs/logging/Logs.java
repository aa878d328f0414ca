package logging;

/** Stands for Timber's forest holder: {@code root} logs through the app's fan-out. */
public final class Logs {
    private Logs() {}

    public static final app.logging.LogDispatcher root = app.logging.LogTreeRegistry.INSTANCE;
}
