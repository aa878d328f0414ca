package common;

import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

import lazy.LazyView;

/**
 * Stands for Kotlin's lazy() as the design library calls it (renamed).
 */
public final class ViewModelFactories {
    private ViewModelFactories() {
    }

    /** LazyKt.lazy(initializer) */
    public static LazyView lazy(Function0<?> initializer) { return new LazyView(LazyKt.lazy((Function0<Object>) initializer)); }
}
