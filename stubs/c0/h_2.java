package c0;

/** Stands for androidx.core's ContextCompat lock holder (obfuscated name): {@code a} is its lock object. */
public final class h_2 {
    private h_2() {}

    public static final Object a = new Object();
}
