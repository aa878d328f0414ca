package helpers;

/** Stands for Kotlin's Intrinsics/ResultKt checks (and Hilt's checks where named) under a readable name. */
public final class RuntimeChecks {
    private RuntimeChecks() {}

    public static boolean areEqual(Object first, Object second) { return kotlin.jvm.internal.Intrinsics.areEqual(first, second); }
}
