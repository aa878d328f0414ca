package checks;

/** Stands for Kotlin's Intrinsics/ResultKt checks (and Hilt's checks where named) under a readable name. */
public final class NullChecks {
    private NullChecks() {}

    public static void checkNotNull(Object value) { kotlin.jvm.internal.Intrinsics.checkNotNull(value); }
}
