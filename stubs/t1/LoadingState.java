package t1;

import app.di.UiState;

/** Stands for the UI-state factory's loading() under another name. */
public final class LoadingState {
    private LoadingState() {}

    public static UiState create() { return app.state.LoadingState.loading(); }
}
