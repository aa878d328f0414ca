package app.home;

/**
 * The activity that hosts the app's screens; fragments reach it in onAttach and show their
 * messages through it.
 */
public interface NavigationHost {
    void showMessage(String message);
}
