package gd;

import android.content.Context;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;

/**
 * Stands for a merged helper of Kotlin's Intrinsics, Dagger's Preconditions and Hilt's flags
 * (obfuscated name). Each member hands on to the real library.
 */
public final class c_2 {
    private c_2() {
    }

    /** kotlin.jvm.internal.Intrinsics.checkNotNullParameter */
    public static void k(Object value, String name) { kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name); }

    /** kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue */
    public static void h(Object value, String expression) { kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression); }

    /** kotlin.jvm.internal.Intrinsics.areEqual */
    public static boolean b(Object first, Object second) { return kotlin.jvm.internal.Intrinsics.areEqual(first, second); }

    /** dagger.internal.Preconditions.checkNotNullFromProvides */
    public static <T> T j(T value) { return dagger.internal.Preconditions.checkNotNullFromProvides(value); }

    /** dagger.hilt.internal.Preconditions.checkState(boolean, String, Object...) */
    public static void m(boolean expression, String message, Object... args) { Preconditions.checkState(expression, message, args); }

    /** dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled */
    public static boolean K(Context context) { return FragmentGetContextFix.isFragmentGetContextFixDisabled(context); }
}
