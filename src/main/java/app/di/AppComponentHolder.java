/*
 * Keeps a single AppComponent reference that is set once at construction.
 */
package app.di;

public final class AppComponentHolder {
    public final AppComponent appComponent;

    public AppComponentHolder(AppComponent appComponent) {
        this.appComponent = appComponent;
    }
}
