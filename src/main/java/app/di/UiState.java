/*
 * Base class of the UI states. Initializing any subclass first runs this static block, which
 * creates and discards a LoadingState built with null.
 */
package app.di;

import app.state.LoadingState;

public abstract class UiState {
    static {
        new LoadingState(null);
    }
}
