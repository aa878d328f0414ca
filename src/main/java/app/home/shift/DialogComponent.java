package app.home.shift;

/** The fragment component as the end-time picker's base sees it; the picker has no injected members. */
public interface DialogComponent {
}
