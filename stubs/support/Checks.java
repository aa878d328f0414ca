package support;

/** Stands for Kotlin's Intrinsics/ResultKt checks (and Hilt's checks where named) under a readable name. */
public final class Checks {
    private Checks() {}

    public static boolean isHiltContext(android.content.Context context) { return dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(context); }
    public static void checkState(boolean expression, String message, Object... args) { dagger.hilt.internal.Preconditions.checkState(expression, message, args); }
}
