package actions;

/**
 * Stands for the design library's click callback (a Kotlin () -> Unit in the library; name not in
 * the first commit).
 */
public interface ClickAction {
    void invoke();
}
