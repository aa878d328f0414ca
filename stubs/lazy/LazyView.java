package lazy;

import kotlin.Lazy;

/**
 * Stands for Kotlin's Lazy as the design library's view delegates hold it (renamed).
 */
public final class LazyView {
    private final Lazy<Object> lazy;

    public LazyView(Lazy<Object> lazy) {
        this.lazy = lazy;
    }

    public Object getValue() {
        return lazy.getValue();
    }
}
