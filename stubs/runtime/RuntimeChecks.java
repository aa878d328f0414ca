package runtime;

/** Stands for Kotlin's Intrinsics/ResultKt checks (and Hilt's checks where named) under a readable name. */
public final class RuntimeChecks {
    private RuntimeChecks() {}

    public static void throwOnFailure(Object result) { kotlin.ResultKt.throwOnFailure(result); }
}
